package com.jallenia.calendar.ui.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.util.isShowAliPayKoin
import com.jallenia.base.util.isShowWxPayKoin
import com.jallenia.calendar.R

/** A way to pay: its type and name. */
data class VipPayModel(val type: Int, val name: String) {
    companion object {
        /**
         * Type ids for the ways to pay.
         */
        const val WECHAT = 1
        const val ALIPAY = 2

        /** The ways to pay that the settings switch on. */
        fun enabled(): List<VipPayModel> = listOfNotNull(
            VipPayModel(WECHAT, "微信支付").takeIf { isShowWxPayKoin() },
            VipPayModel(ALIPAY, "支付宝支付").takeIf { isShowAliPayKoin() }
        )
    }
}

/** The ways to pay of the no-ad membership; the selected one is marked. */
class VipPayDialogAdapter : BaseQuickAdapter<VipPayModel, BaseViewHolder>(R.layout.item_vip_combo) {
    /**
     * Starts on the first enabled way to pay.
     */
    @JvmField
    var selectedPosition = 0

    /**
     * Throws when no way to pay is enabled or the position is past the end.
     */
    fun getSelectedItem(): VipPayModel = data[selectedPosition]

    override fun convert(holder: BaseViewHolder, item: VipPayModel) {
        // The position is found through equals, so of two equal entries only the first can be
        // marked.
        holder.setText(R.id.tvName, (if (data.indexOf(item) == selectedPosition) "● " else "○ ") + item.name)
    }
}
