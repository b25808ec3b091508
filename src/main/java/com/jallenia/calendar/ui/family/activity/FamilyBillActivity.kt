/*
 * Shows the family book's monthly totals and ranking cells. initView wires the list and the
 * toolbar buttons and loads the current month. initDataObserver copies the view model's date,
 * totals and cells into the views. showDatePicker loads whichever month is picked. Every load goes
 * through FamilyBillActivityViewModel.load, which sets currentDate before the request, so the date
 * title changes before the results arrive.
 */
package com.jallenia.calendar.ui.family.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityFamilyBillBinding
import com.jallenia.calendar.ui.common.adapter.CommonCellAdapter
import com.jallenia.calendar.ui.family.viewmodel.FamilyBillActivityViewModel
import com.jallenia.calendar.util.DialogHelper
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.ActivityItemListener
import unnamed.ActivityNavigationClickListener
import unnamed.ClickHandler2
import unnamed.SwitchClickListener3
import unnamed.ViewClickHandler
import unnamed.ViewClickListener
import unnamed.ActivityClickListener2
import unnamed.ClickDispatcher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The family book of a month: its totals and bills; the month is picked with the date picker. */
class FamilyBillActivity : AdBaseActivity<FamilyBillActivityViewModel, ActivityFamilyBillBinding>() {
    /**
     * The adapter is kept as a field so the cells observer can refill it with setList.
     */
    val adapter = CommonCellAdapter()

    override fun getLayoutId() = R.layout.activity_family_bill

    override fun initView() {
        mDataBinding.rvBills.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvBills.adapter = adapter
        mDataBinding.rvBills.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).sizeProvider(ActivityItemListener(this)).build())
        mDataBinding.ivBack.setOnClickListener(ClickHandler2(this, 0))
        mDataBinding.tvDate.setOnClickListener(ViewClickListener(this, 4))
        mDataBinding.tvSearch.setOnClickListener(ViewClickHandler(this, 1))
        mDataBinding.tvCalendar.setOnClickListener(ActivityNavigationClickListener(this, 1))
        mDataBinding.tvSetting.setOnClickListener(SwitchClickListener3(this, 1))
        mDataBinding.tvBudget.setOnClickListener(ActivityClickListener2(this, 2))
        mDataBinding.tvChart.setOnClickListener(ClickDispatcher(this, 3))
        // Loads the month containing today. The view model formats the date as "yyyy-MM", so the
        // day does not matter.
        mViewModel.load(Date())
    }

    override fun initDataObserver() {
        // Any date in March 2024 shows as "2024年03月".
        mViewModel.currentDate.observe(this) { mDataBinding.tvDate.text = SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(it) }
        // The pair is destructured as (expense, income).
        mViewModel.totals.observe(this) { (pay, income) ->
            mDataBinding.tvPay.text = pay
            mDataBinding.tvIncome.text = income
        }
        mViewModel.cells.observe(this) { adapter.setList(it) }
    }

    /**
     * Opens the date picker on [month] of [year] ([month] 1-12); the picked day's month is loaded.
     * [type] 1 keeps only the month of the pick; [title] and [tag] name the pick for the caller.
     */
    fun showDatePicker(year: Int, month: Int, title: String, type: Int, tag: String) {
        // month is 1-based, so month 3 sets Calendar month 2, the first of March. The time of day
        // stays the current one.
        val start = Calendar.getInstance().apply { set(year, month - 1, 1) }
        DialogHelper.showDatePickerDialog(this, start.time) { picked ->
            val date = Calendar.getInstance().apply {
                time = picked
                // Type 1 moves the pick to the first of its month. load and the date title only
                // read year and month, so this changes only the Date held in currentDate.
                if (type == 1) set(Calendar.DAY_OF_MONTH, 1)
            }
            mViewModel.load(date.time)
        }
    }
}
