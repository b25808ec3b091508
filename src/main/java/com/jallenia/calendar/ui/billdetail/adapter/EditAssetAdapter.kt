package com.jallenia.calendar.ui.billdetail.adapter

import android.text.InputType
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import com.jallenia.calendar.data.bean.CategoryBean
import com.jallenia.calendar.data.bean.ParamBean

/** A field of the asset form: its field and the asset whose value it starts with. */
data class EditAssetNormalModel(val paramBean: ParamBean, val categoryBean: CategoryBean)

/** The fields of the asset form, each a label and an input (et_value) filled with the asset's value. */
class EditAssetAdapter : BaseQuickAdapter<EditAssetNormalModel, BaseViewHolder>(R.layout.item_edit_asset) {
    override fun convert(holder: BaseViewHolder, item: EditAssetNormalModel) {
        holder.setText(R.id.tv_label, item.paramBean.showTxt)
        val bean = item.categoryBean
        // postValue selects which asset field to show. An unknown key leaves the input empty.
        val value = when (item.paramBean.postValue) {
            "name" -> bean.name
            "amount" -> bean.amount
            "remark" -> bean.remark
            "card_number" -> bean.cardNumber
            else -> null
        }
        holder.getView<AppCompatEditText>(R.id.et_value).apply {
            hint = "请输入" + item.paramBean.showTxt.orEmpty()
            // Only showType "decimal" gets a number keypad with a decimal point. Any other value
            // gets plain text.
            inputType = if (item.paramBean.showType == "decimal") InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL else InputType.TYPE_CLASS_TEXT
            // Each bind resets the input to the asset's value.
            setText(value.orEmpty())
        }
    }
}
