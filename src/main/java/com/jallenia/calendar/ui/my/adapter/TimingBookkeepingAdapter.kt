/*
 * Draws one timed bookkeeping entry per row with its category, daily time and signed amount; null
 * fields show as empty text.
 */
package com.jallenia.calendar.ui.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import com.jallenia.calendar.data.bean.TimingBookkeepingBean

class TimingBookkeepingAdapter : BaseQuickAdapter<TimingBookkeepingBean, BaseViewHolder>(R.layout.item_timing_bookkeeping) {
    override fun convert(holder: BaseViewHolder, item: TimingBookkeepingBean) {
        holder.setText(R.id.tv_timing_name, item.categoryName ?: "")
        holder.setText(R.id.tv_timing_time, "每天 ${item.time ?: ""}")
        // Type "2" gets a plus sign, and any other value, including null, gets a minus. A null
        // amount with type "1" shows -0.
        holder.setText(R.id.tv_timing_amount, (if (item.type == "2") "+" else "-") + (item.amount ?: "0"))
    }
}
