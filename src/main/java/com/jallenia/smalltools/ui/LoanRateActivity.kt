/*
 * Reads the amount, monthly payment and number of months and asks the view model for the annual
 * rate. The observer shows that rate in percent at two decimals, or a notice when the payments
 * cannot repay the amount.
 */
package com.jallenia.smalltools.ui

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.smalltools.databinding.ActivityLoanRateBinding
import com.jallenia.smalltools.viewmodel.LoanViewModel

/** The annual rate of a loan repaid in equal monthly payments, from its amount, monthly payment and months. */
class LoanRateActivity : AdBaseActivity<LoanViewModel, ActivityLoanRateBinding>() {
    override fun getLayoutId() = R.layout.activity_loan_rate

    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener { onBackPressed() }
            tvCount.setOnClickListener {
                val amount = etAmount.text.toString().toDoubleOrNull()
                val monthly = etMonthly.text.toString().toDoubleOrNull()
                val months = etMonths.text.toString().toIntOrNull()
                // The monthly payment is not checked here; countRate answers null when it is zero
                // or less, or too small overall.
                if (amount == null || amount <= 0 || monthly == null || months == null || months <= 0) {
                    ToastUtil.showShort("请输入贷款金额、月供和期数")
                    return@setOnClickListener
                }
                mViewModel.countRate(amount, monthly, months)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.rate.observe(this) {
            // Null means monthly times months falls short of the amount. Paying 12000 as 1000 over
            // 12 months shows 0.00%.
            mDataBinding.tvResult.text = if (it == null) "月供不足以还清贷款" else "年利率：${"%.2f".format(it)}%"
        }
    }
}
