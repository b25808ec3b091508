/*
 * Draws one skin per row: its preview as the background of iv_skin_show, its name, and an in-use
 * label only when inUse is true.
 */
package com.jallenia.calendar.ui.my.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R

class SkinSettingAdapter : BaseQuickAdapter<SkinModel, BaseViewHolder>(R.layout.item_skin_setting) {
    override fun convert(holder: BaseViewHolder, item: SkinModel) {
        holder.getView<View>(R.id.iv_skin_show).setBackgroundResource(item.skinShow)
        holder.setText(R.id.tv_skin_name, item.name)
        holder.setText(R.id.tv_skin_state, if (item.inUse) "使用中" else "")
    }
}
