package com.jallenia.calendar.ui.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import com.jallenia.calendar.manager.ReminderModel

/** The reminder rows: the time (clContent, tapped to delete) and the on/off switch (clRight). */
class ReminderAdapter : BaseQuickAdapter<ReminderModel, BaseViewHolder>(R.layout.item_reminder) {
    init {
        // Only these two views report taps to the child click listener.
        addChildClickViewIds(R.id.clContent, R.id.clRight)
    }

    override fun convert(holder: BaseViewHolder, item: ReminderModel) {
        holder.setText(R.id.tvTime, "每天 ${item.getTimeString()}")
        holder.setText(R.id.tvSwitch, if (item.open) "已开启" else "已关闭")
    }
}
