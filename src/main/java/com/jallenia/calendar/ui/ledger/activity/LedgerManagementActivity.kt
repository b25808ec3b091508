/*
 * Lists the ledgers published in LedgerManagementViewModel.ledgers and starts loading them in
 * initDataObserver. The create button opens a dialog and passes the chosen theme and name to
 * createLedger.
 */
package com.jallenia.calendar.ui.ledger.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityLedgerManagementBinding
import com.jallenia.calendar.ui.ledger.adapter.LedgerManagementAdapter
import com.jallenia.calendar.ui.ledger.viewmodel.LedgerManagementViewModel
import com.jallenia.calendar.util.DialogHelper
import unnamed.ConfirmCallback
import unnamed.NavigationClickListener

/** The user's ledgers (账本管理): lists them and creates one through the create-ledger dialog. */
class LedgerManagementActivity : BaseActivity<LedgerManagementViewModel, ActivityLedgerManagementBinding>() {
    /**
     * The create button also reads the adapter's data to get the current ledger count.
     */
    private val adapter = LedgerManagementAdapter()

    override fun getLayoutId(): Int = R.layout.activity_ledger_management

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener(NavigationClickListener(this, 3))
        mDataBinding.rvLedger.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvLedger.adapter = adapter
        mDataBinding.tvCreate.setOnClickListener {
            // The dialog receives the current number of ledgers. Of the callback's arguments, only
            // themeId and name reach the view model.
            DialogHelper.showCreateLedgerDialog(this, adapter.data.size, object : ConfirmCallback {
                override fun invoke(index: Int, themeId: Int, name: String) = mViewModel.createLedger(themeId, name)
            })
        }
    }

    override fun initDataObserver() {
        mViewModel.ledgers.observe(this) { adapter.setList(it) }
        mViewModel.loadLedgers()
    }
}
