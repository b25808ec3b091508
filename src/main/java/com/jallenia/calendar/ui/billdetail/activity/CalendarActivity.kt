/*
 * Shows a book's calendar and the bills of the picked day, all taken from
 * RecordViewModel.monthRecords. Every day change goes through onDayPicked, which loads a month
 * only when it differs from the month of the previous pick. When monthRecords emits, the marked
 * days of CalendarDayCell are rebuilt, the calendar is redrawn and the day list is filtered again.
 * The books type is given to both the view model and the day cell before any load, and picked must
 * be set before the date picker opens.
 */
package com.jallenia.calendar.ui.billdetail.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.jallenia.base.base.BaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivityCalendarBinding
import com.jallenia.calendar.ui.billdetail.adapter.IncomeAndPayDetailsAdapter
import com.jallenia.calendar.ui.billdetail.adapter.IncomeAndPayDetailsModel
import com.jallenia.calendar.ui.billdetail.viewmodel.RecordViewModel
import com.necer.enumeration.CalendarState
import java.util.Calendar
import org.joda.time.LocalDate
import unnamed.CalendarDayCell
import unnamed.EventRouter
import unnamed.SwitchClickListener5
import unnamed.TimePickerCallback

/**
 * The calendar of a book (extra books_type): the month (or week) of the picked day, the days with
 * bills marked, and the bills of the picked day; the title picks a date to jump to.
 */
class CalendarActivity : BaseActivity<RecordViewModel, ActivityCalendarBinding>() {
    lateinit var booksType: BooksType
    private val dayCell = CalendarDayCell()
    private val dayAdapter = IncomeAndPayDetailsAdapter()
    /**
     * Null until the first onDayPicked, which initView calls with the month calendar's pivot date,
     * so the first pick always counts as a month change.
     */
    private var picked: LocalDate? = null

    override fun getLayoutId(): Int = R.layout.activity_calendar

    override fun initView() {
        booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
        mViewModel.booksType = booksType
        dayCell.booksType = booksType
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.rvDayBills.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvDayBills.adapter = dayAdapter
        mDataBinding.nCalendar.setCalendarAdapter(dayCell)
        mDataBinding.nCalendar.setOnCalendarChangedListener { _, _, _, date -> onDayPicked(date) }
        mDataBinding.tvDate.setOnClickListener { showDatePicker() }
        mDataBinding.ivAdd.setOnClickListener(SwitchClickListener5(this, 0))
        mDataBinding.tvFold.setOnClickListener {
            // One control toggles between the month view and the week view.
            if (mDataBinding.nCalendar.calendarState == CalendarState.MONTH) mDataBinding.nCalendar.toWeek() else mDataBinding.nCalendar.toMonth()
        }
        onDayPicked(mDataBinding.nCalendar.monthCalendar.pivotDate)
    }

    override fun initDataObserver() {
        mViewModel.monthRecords.observe(this) { records ->
            dayCell.markedDates = records.associate { it.date to true }
            mDataBinding.nCalendar.notifyCalendar()
            showDayBills()
        }
    }

    /** Shows the picked day's month, loading its bills when the month changed. */
    private fun onDayPicked(date: LocalDate) {
        // Moving from the 5th to the 20th of the same month is not a change, so that day's bills
        // are taken from the records already loaded. Moving into another month, or into the same
        // month of another year, triggers a reload.
        val monthChanged = picked?.let { it.year != date.year || it.monthOfYear != date.monthOfYear } ?: true
        picked = date
        mDataBinding.tvDate.text = date.toString("yyyy年MM月")
        if (monthChanged) mViewModel.loadMonth(date.toString("yyyy-MM")) else showDayBills()
    }

    private fun showDayBills() {
        // Joda's LocalDate.toString gives the ISO yyyy-MM-dd form, which is compared with each
        // record's date string.
        val day = picked.toString()
        dayAdapter.setList(mViewModel.monthRecords.value.orEmpty().filter { it.date == day }.map { IncomeAndPayDetailsModel(it) })
    }

    /** The year-month-day picker of the title; the date confirmed is jumped to ([EventRouter]). */
    private fun showDatePicker() {
        val builder = TimePickerBuilder(this, EventRouter(this, 0)).setTimeSelectChangeListener(TimePickerCallback())
        // Calendar months are zero-based (0 is January, 11 is December), so the range covers both
        // end years in full.
        val start = Calendar.getInstance().apply { set(2010, 0, 1) }
        val end = Calendar.getInstance().apply { set(2100, 11, 31) }
        builder.setRangeDate(start, end)
        builder.options.apply {
            // Only the year, month and day columns are shown; hour, minute and second are hidden.
            shownColumns = booleanArrayOf(true, true, true, false, false, false)
            titleText = "选择日期"
            // Preselects the picked day. picked is set by onDayPicked during initView, before the
            // title can be tapped.
            selectedDate = Calendar.getInstance().apply { time = picked!!.toDate() }
            dialogMode = true
        }
        builder.build().show()
    }
}
