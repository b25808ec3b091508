/*
 * Loads the reminders from ReminderHelper.reminders() once, in initView, into a ReminderAdapter
 * whose child clicks go to ReminderListClickHandler. Adding opens a time-picker dialog whose
 * result goes to ActivityItemListener. The question link is handled by SwitchClickListener3, and
 * back by ActivityNavigationClickListener.
 */
package com.jallenia.calendar.ui.my.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityReminderBinding
import com.jallenia.calendar.ui.my.adapter.ReminderAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import unnamed.ActivityItemListener
import unnamed.ActivityNavigationClickListener
import unnamed.MediaFactoryHelper
import unnamed.ReminderDialogAction
import unnamed.ReminderHelper
import unnamed.ReminderListClickHandler
import unnamed.SwitchClickListener3

/** The daily bookkeeping reminders: add one at a picked time, switch one on or off, delete one. */
class ReminderActivity : AdBaseActivity<BaseViewModel<Any>, ActivityReminderBinding>() {
    /**
     * Public, so classes given this activity can reach it. In this class its list is set only in
     * initView.
     */
    val reminderAdapter = ReminderAdapter()

    override fun getLayoutId() = R.layout.activity_reminder

    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener(ActivityNavigationClickListener(this@ReminderActivity, 2))
            tvQuestion.setOnClickListener(SwitchClickListener3(this@ReminderActivity, 5))
            tvAdd.setOnClickListener { pickTime() }
            recyclerView.layoutManager = LinearLayoutManager(this@ReminderActivity)
            recyclerView.adapter = reminderAdapter
        }
        reminderAdapter.setOnItemChildClickListener(ReminderListClickHandler(this))
        // The list is read a single time; this activity does not reload it on resume.
        reminderAdapter.setList(ReminderHelper.reminders())
    }

    override fun initDataObserver() {}

    /** The picked time, to the minute, becomes a new reminder ([ActivityItemListener.onDateSelected]). */
    private fun pickTime() {
        val builder = TimePickerBuilder(this, ActivityItemListener(this))
        builder.options.apply {
            // Only the fourth and fifth of the six columns are shown, which are hour and minute in
            // the picker's year-to-second order.
            shownColumns = booleanArrayOf(false, false, false, true, true, false)
            titleText = "选择时间"
            dialogMode = true
        }
        builder.build().show()
    }
}
