/*
 * Reads the loan form and, once each value parses and is in range, starts LoanCountActivity with
 * the values as intent extras.
 */
package com.jallenia.smalltools.ui

import android.content.Intent
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.smalltools.databinding.ActivityLoanBinding
import com.jallenia.smalltools.viewmodel.LoanViewModel
import unnamed.ViewClickAction
import unnamed.ClickDispatcher

/** The loan calculator's form: amount, annual rate, years and the way of repaying; the result is LoanCountActivity. */
class LoanActivity : AdBaseActivity<LoanViewModel, ActivityLoanBinding>() {
    override fun getLayoutId() = R.layout.activity_loan

    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener(ViewClickAction(this@LoanActivity, 5))
            tvRate.setOnClickListener(ClickDispatcher(this@LoanActivity, 6))
            tvCount.setOnClickListener {
                val amount = etAmount.text.toString().toDoubleOrNull()
                val rate = etRate.text.toString().toDoubleOrNull()
                val years = etYears.text.toString().toIntOrNull()
                // A zero rate passes, since only negative rates are refused, while amount and
                // years must be above zero. Text that fails to parse counts as missing.
                if (amount == null || amount <= 0 || rate == null || rate < 0 || years == null || years <= 0) {
                    ToastUtil.showShort("请输入贷款金额、年利率和年限")
                    return@setOnClickListener
                }
                startActivity(Intent(this@LoanActivity, LoanCountActivity::class.java)
                    .putExtra(LoanCountActivity.AMOUNT, amount)
                    .putExtra(LoanCountActivity.RATE, rate)
                    .putExtra(LoanCountActivity.MONTHS, years * 12)
                    .putExtra(LoanCountActivity.EQUAL_PRINCIPAL, rbPrincipal.isChecked))
            }
        }
    }

    override fun initDataObserver() {}
}
