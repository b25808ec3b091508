/*
 * Binds the text of a label list's title row (view type 0). Its click listener is set once, when
 * the holder is created, rather than on every bind.
 */
package com.jallenia.calendar.ui.common.adapter.provider

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import unnamed.ItemProviderBase
import unnamed.LabelTitleCallback
import unnamed.SwitchClickListener4

/** The title row of a label list; a click on it tells the host ([LabelTitleCallback]). */
class LabelTitleProvider(host: Any?) : ItemProviderBase<Any>(host) {
    override val layoutId = R.layout.item_label_title
    override val itemViewType = 0

    override fun convert(helper: BaseViewHolder, item: Any) {
        // The item must be a String; any other type throws ClassCastException.
        helper.itemView.findViewById<TextView>(R.id.tvLabelTitle).text = item as String
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        viewHolder.itemView.setOnClickListener(SwitchClickListener4(this, 1))
    }
}
