/*
 * Shows the open ledger's name and adds LedgerBillFragment into fl_bills once. The back icon and
 * the add button get listeners, and no LiveData is observed.
 */
package com.jallenia.calendar.ui.ledger.activity

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityLedgerMainBinding
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.ledger.fragment.LedgerBillFragment
import unnamed.ViewClickDispatcher

/** The open ledger ([LedgerTheme.currentBook]): its name, its bills by month ([LedgerBillFragment]), and "记一笔" for a new bill of it. */
class LedgerMainActivity : BaseActivity<BaseViewModel<Any>, ActivityLedgerMainBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_ledger_main

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvLedgerName.text = LedgerTheme.currentBook().name
        mDataBinding.tvAddBill.setOnClickListener(ViewClickDispatcher(this, 4))
        // The fragment is added only when fl_bills is empty, so a recreated activity keeps its
        // restored fragment instead of stacking a second one.
        if (supportFragmentManager.findFragmentById(R.id.fl_bills) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_bills, LedgerBillFragment()).commitNow()
        }
    }

    override fun initDataObserver() {
    }
}
