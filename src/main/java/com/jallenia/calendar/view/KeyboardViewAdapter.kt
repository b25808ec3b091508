/*
 * Binds each LabelBean in the keyboard's label row to one text item showing its name. Selected
 * labels get one background with white text, and the rest get another background with black text.
 * Both branches set both colours, so a recycled view never keeps an old highlight.
 */
package com.jallenia.calendar.view

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import com.jallenia.calendar.data.bean.LabelBean

/** The labels row of [KeyboardView]; the selected label is drawn highlighted. */
class KeyboardViewAdapter : BaseQuickAdapter<LabelBean, BaseViewHolder>(R.layout.item_keyboard_label) {
    override fun convert(holder: BaseViewHolder, item: LabelBean) {
        holder.setText(R.id.tv_label_name, item.name)
        holder.getView<TextView>(R.id.tv_label_name).apply {
            setBackgroundColor(if (item.isSelect) Color.parseColor("#FFF5A623") else Color.parseColor("#FFF2F2F2"))
            setTextColor(if (item.isSelect) Color.WHITE else Color.BLACK)
        }
    }
}
