package com.jallenia.calendar.ui.my.activity

import android.app.TimePickerDialog
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityReminderBinding
import com.jallenia.calendar.ui.my.adapter.ReminderAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.util.Calendar
import unnamed.MediaFactoryHelper
import unnamed.ReminderDialogAction
import unnamed.ReminderHelper
import unnamed.ReminderListClickHandler

/** The daily bookkeeping reminders: add one at a picked time, switch one on or off, delete one. */
class ReminderActivity : AdBaseActivity<BaseViewModel<Any>, ActivityReminderBinding>() {
    val reminderAdapter = ReminderAdapter()

    override fun getLayoutId() = R.layout.activity_reminder

    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener { onBackPressed() }
            tvQuestion.setOnClickListener { startActivity(Intent(requireContext(), ReminderQuestionActivity::class.java)) }
            tvAdd.setOnClickListener { pickTime() }
            recyclerView.layoutManager = LinearLayoutManager(this@ReminderActivity)
            recyclerView.adapter = reminderAdapter
        }
        reminderAdapter.setOnItemChildClickListener(ReminderListClickHandler(this))
        reminderAdapter.setList(ReminderHelper.reminders())
    }

    override fun initDataObserver() {}

    /** The picked time, to the minute, becomes a new reminder. */
    private fun pickTime() {
        val now = Calendar.getInstance()
        TimePickerDialog(this, { _, hour, minute ->
            val time = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
            }
            reminderAdapter.setList(ReminderHelper.getReminderList(requireContext(), time))
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show()
    }
}
