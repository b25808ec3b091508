/*
 * Shows the schedule of a loan passed in by intent extras. initView hands the extras to the view
 * model's count, and the observer turns the resulting months into the three summary lines and one
 * list row per month, with all money at two decimals.
 */
package com.jallenia.smalltools.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.points.adapter.PointsRecordAdapter
import com.jallenia.calendar.ui.points.adapter.PointsRecordModel
import com.jallenia.smalltools.databinding.ActivityLoanCountBinding
import com.jallenia.smalltools.viewmodel.LoanViewModel
import unnamed.ViewClickListener

/** The repayments of the loan of LoanActivity: the first month's, the total interest and paid, and each month. */
class LoanCountActivity : AdBaseActivity<LoanViewModel, ActivityLoanCountBinding>() {
    val adapter = PointsRecordAdapter()

    override fun getLayoutId() = R.layout.activity_loan_count

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener(ViewClickListener(this, 6))
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
        // Missing extras default to zero, and zero months gives an empty schedule, shown as 0.00
        // throughout.
        mViewModel.count(intent.getDoubleExtra(AMOUNT, 0.0), intent.getDoubleExtra(RATE, 0.0),
            intent.getIntExtra(MONTHS, 0), intent.getBooleanExtra(EQUAL_PRINCIPAL, false))
    }

    override fun initDataObserver() {
        mViewModel.schedule.observe(this) { months ->
            val interest = months.sumOf { it.interest }
            // With equal principal, 120000 at 6% over 120 months starts at 1000 principal plus 600
            // interest, which is 1600.
            mDataBinding.tvMonthly.text = "首月月供：${money(months.firstOrNull()?.payment ?: 0.0)}元"
            mDataBinding.tvInterest.text = "支付利息：${money(interest)}元"
            mDataBinding.tvTotal.text = "还款总额：${money(months.sumOf { it.payment })}元"
            adapter.setList(months.map {
                PointsRecordModel("第${it.month}期  本金${money(it.principal)}  利息${money(it.interest)}", "${money(it.payment)}元")
            })
        }
    }

    companion object {
        const val AMOUNT = "amount"
        const val RATE = "rate"
        const val MONTHS = "months"
        const val EQUAL_PRINCIPAL = "equalPrincipal"

        /**
         * Formats with the default locale, so the decimal mark follows the device.
         */
        fun money(value: Double) = "%.2f".format(value)
    }
}
