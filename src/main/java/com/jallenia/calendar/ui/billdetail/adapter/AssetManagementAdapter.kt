/*
 * Binds each asset card to a line of its name and amount, and forwards long presses to the
 * callback the owner gives.
 */
package com.jallenia.calendar.ui.billdetail.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.billdetail.adapter.child.AMAdapterCardModel

/** The asset cards; a long press on one hands it to [onLongClick]. */
class AssetManagementAdapter(private val onLongClick: (AMAdapterCardModel) -> Unit) :
    BaseQuickAdapter<AMAdapterCardModel, BaseViewHolder>(R.layout.item_asset_card) {

    override fun convert(holder: BaseViewHolder, item: AMAdapterCardModel) {
        holder.itemView.findViewById<TextView>(R.id.tvAssetName).text = "${item.categoryBean.name}  ${item.categoryBean.amount}"
        holder.itemView.setOnLongClickListener {
            onLongClick(item)
            // Returning true marks the long press as consumed, so no click fires after it.
            true
        }
    }
}
