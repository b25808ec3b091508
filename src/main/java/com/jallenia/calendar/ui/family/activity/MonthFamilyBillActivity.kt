/*
 * Shows the family book's totals and ranking cells for one month, taken from the year and month
 * extras. It reuses FamilyBillActivityViewModel and CommonCellAdapter without a date picker.
 */
package com.jallenia.calendar.ui.family.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityMonthFamilyBillBinding
import com.jallenia.calendar.ui.common.adapter.CommonCellAdapter
import com.jallenia.calendar.ui.family.viewmodel.FamilyBillActivityViewModel
import java.util.Calendar

/** The family book of the month given by the extras year and month (1-12). */
class MonthFamilyBillActivity : AdBaseActivity<FamilyBillActivityViewModel, ActivityMonthFamilyBillBinding>() {
    private val adapter = CommonCellAdapter()

    override fun getLayoutId() = R.layout.activity_month_family_bill

    override fun initView() {
        val now = Calendar.getInstance()
        // Extras are read through toString, so both Int and String values work. A missing or
        // non-numeric value falls back to today's year or month.
        val year = intent.extras?.get("year")?.toString()?.toIntOrNull() ?: now.get(Calendar.YEAR)
        val month = intent.extras?.get("month")?.toString()?.toIntOrNull() ?: (now.get(Calendar.MONTH) + 1)
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvTitle.text = "${year}年${month}月"
        mDataBinding.rvBills.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvBills.adapter = adapter
        // month is 1-based, so month 3 becomes Calendar month 2 and loads March of that year.
        mViewModel.load(Calendar.getInstance().apply { set(year, month - 1, 1) }.time)
    }

    /**
     * currentDate is not observed, since the title is set once from the extras.
     */
    override fun initDataObserver() {
        mViewModel.totals.observe(this) { (pay, income) ->
            mDataBinding.tvPay.text = pay
            mDataBinding.tvIncome.text = income
        }
        mViewModel.cells.observe(this) { adapter.setList(it) }
    }
}
