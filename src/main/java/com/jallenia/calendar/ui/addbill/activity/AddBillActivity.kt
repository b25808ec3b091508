package com.jallenia.calendar.ui.addbill.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityLedgerAddBillBinding
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.addbill.viewmodel.AddBillViewModel
import com.jallenia.calendar.view.KeyboardView
import unnamed.ActionClickListener4
import unnamed.LifecycleRunnable
import unnamed.NavigationClickListener

/**
 * Adds a bill to the open ledger ([LedgerTheme.currentBook]): the amount, label and date on the
 * keyboard, a remark in the remark editor; once saved it tells the other screens and closes.
 */
class AddBillActivity : AdBaseActivity<AddBillViewModel, ActivityLedgerAddBillBinding>() {
    private var remark = ""

    override fun getLayoutId(): Int = R.layout.activity_ledger_add_bill

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener(NavigationClickListener(this, 0))
        val guide = mDataBinding.includeGuide.clGuide
        guide.visibility = if (MMKVUtil[KEY_GUIDE, false] as Boolean) View.GONE else View.VISIBLE
        MMKVUtil.save(KEY_GUIDE, true)
        guide.setOnClickListener(ActionClickListener4(this, 0))
        mDataBinding.tvRemark.setOnClickListener { mDataBinding.editor.show(mDataBinding.keyboard.selectedLabel, remark) }
        mDataBinding.editor.onConfirm = { _, text ->
            remark = text
            mDataBinding.tvRemark.text = text.ifEmpty { getString(R.string.add_bill_remark) }
        }
        val keyboard = mDataBinding.keyboard
        keyboard.listener = object : KeyboardView.Listener {
            override fun onAction() = mViewModel.addBill(
                LedgerTheme.currentBook().id, keyboard.binding.tvResult.text.toString(), keyboard.selectedLabel, keyboard.selectedDate, remark
            )

            override fun cancel() = finish()
        }
        mViewModel.loadLabels()
    }

    override fun initDataObserver() {
        mViewModel.labels.observe(this) { mDataBinding.keyboard.setLabels(it) }
        mViewModel.saved.observe(this) { if (it) Handler(Looper.getMainLooper()).post(LifecycleRunnable(this, 0)) }
    }

    companion object {
        private const val KEY_GUIDE = "add_bill_guide_shown"
    }
}
