/*
 * Adds or edits one TimingBookkeepingBean. A bean passed in the intent fills the fields and shows
 * Delete; with no bean, the screen adds a new entry. Save checks the amount and the time locally,
 * then builds a bean that keeps the old id (null for a new entry), with type "2" for income and
 * "1" otherwise. The screen finishes when saveDone emits.
 */
package com.jallenia.calendar.ui.my.activity

import android.view.View
import android.widget.Toast
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.data.bean.TimingBookkeepingBean
import com.jallenia.calendar.databinding.ActivityAddTimingBookkeepingBinding
import com.jallenia.calendar.ui.my.viewmodel.TimingBookkeepingActivityViewModel
import unnamed.ActionClickListener2

/**
 * Adds a timed bookkeeping entry, or edits and deletes the one passed as timingBookkeepingBean.
 */
class AddTimingBookkeepingActivity : AdBaseActivity<TimingBookkeepingActivityViewModel, ActivityAddTimingBookkeepingBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_add_timing_bookkeeping

    /**
     * Null when adding. Its id is copied into the saved bean.
     */
    var timingBookkeeping: TimingBookkeepingBean? = null

    override fun initDataObserver() {
        mViewModel.saveDone.observe(this) { finish() }
    }

    override fun initView() {
        // A missing extra leaves this null, which keeps the screen in add mode.
        timingBookkeeping = intent.getParcelableExtra("timingBookkeepingBean")
        mDataBinding.apply {
            ivBack.setOnClickListener { finish() }
            timingBookkeeping?.let {
                etCategory.setText(it.categoryName)
                etAmount.setText(it.amount)
                etTime.setText(it.time)
                // Only type "2" ticks income; any other type leaves the box unticked.
                cbIncome.isChecked = it.type == "2"
            }
            // Delete is shown only when an existing entry is being edited.
            btDelete.visibility = if (timingBookkeeping == null) View.GONE else View.VISIBLE
            btDelete.setOnClickListener(ActionClickListener2(this@AddTimingBookkeepingActivity, 0))
            btSave.setOnClickListener {
                val amount = etAmount.text.toString().toBigDecimalOrNull()
                val time = etTime.text.toString()
                // The amount must parse and be above zero: "0", "-5" and "abc" fail, while "12.50"
                // passes. The time must be 24-hour HH:mm with a two-digit hour: "09:05" passes,
                // while "9:05" and "24:00" fail.
                if (amount == null || amount.signum() <= 0 || !time.matches(Regex("([01]\\d|2[0-3]):[0-5]\\d"))) {
                    Toast.makeText(this@AddTimingBookkeepingActivity, "请输入金额和时间(HH:mm)", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // toPlainString writes the amount without an exponent, so an input of "1E+3" is
                // saved as "1000".
                mViewModel.saveTimingBookkeeping(
                    TimingBookkeepingBean(
                        timingBookkeeping?.id,
                        if (cbIncome.isChecked) "2" else "1",
                        etCategory.text.toString(),
                        amount.toPlainString(),
                        time
                    )
                )
            }
        }
    }

    override fun statusBarView(): View = mDataBinding.vStatusBar
}
