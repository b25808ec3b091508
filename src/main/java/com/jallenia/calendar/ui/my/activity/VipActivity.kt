/*
 * Loads combos through loadCombos(false) and shows them in comboAdapter, selecting the one at the
 * adapter's selectedPosition. selectCombo stores that choice on the view model and shows its
 * price. The action button calls buy, which needs a combo and the agreement flag. Accepting the
 * dialog sets the flag and posts ViewClickRunnable to the button. The page finishes when paid
 * emits.
 */
package com.jallenia.calendar.ui.my.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.extension.setDrawableLeft
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityVipBinding
import com.jallenia.calendar.ui.my.adapter.VipComboAdapter
import com.jallenia.calendar.ui.my.adapter.VipComboModel
import com.jallenia.calendar.ui.my.adapter.VipServiceAdapter
import com.jallenia.calendar.ui.my.adapter.VipServiceModel
import com.jallenia.calendar.ui.my.viewmodel.VipPayViewModel
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import unnamed.ActivityItemListener
import unnamed.ActivityNavigationClickListener
import unnamed.ClickHandler2
import unnamed.DialogDismissAction
import unnamed.ListenerAdapter
import unnamed.SwitchClickListener3
import unnamed.ViewClickHandler
import unnamed.ViewClickRunnable

/** The VIP page: the privileges, the combos of the app's API and their purchase, once the agreement is accepted. */
class VipActivity : AdBaseActivity<VipPayViewModel, ActivityVipBinding>() {
    @JvmField
    var agreementChecked = false
    private val serviceAdapter = VipServiceAdapter()
    private val comboAdapter = VipComboAdapter()

    override fun getLayoutId() = R.layout.activity_vip

    fun getAdapter() = serviceAdapter

    fun getComboAdapter() = comboAdapter

    fun selectCombo(model: VipComboModel) {
        // buy checks and pays for the combo held by the view model; the price label is only shown
        // here.
        mViewModel.combo = model
        mDataBinding.tvPrice.text = "¥${model.price}"
    }

    override fun initView() {
        mDataBinding.rvService.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvService.adapter = serviceAdapter
        serviceAdapter.setList(resources.getStringArray(R.array.vip_services).map { VipServiceModel(it) })
        mDataBinding.rvCombo.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvCombo.adapter = comboAdapter
        comboAdapter.setOnItemClickListener(ListenerAdapter(this, 1))
        mDataBinding.actionButton.setOnClickListener { buy() }
        mDataBinding.ivBack.setOnClickListener(ClickHandler2(this, 3))
        mDataBinding.tvAgreement.setOnClickListener(ViewClickHandler(this, 5))
        mDataBinding.tvMemberAgreement.setOnClickListener(ActivityNavigationClickListener(this, 3))
        mDataBinding.tvAutoRenewal.setOnClickListener(SwitchClickListener3(this, 6))
        serviceAdapter.setOnItemClickListener(ActivityItemListener(this))
        mViewModel.loadCombos(false)
    }

    override fun initDataObserver() {
        mViewModel.combos.observe(this) { combos ->
            comboAdapter.setList(combos)
            // After each new list, the combo at selectedPosition is selected again. getOrNull
            // skips an empty or shorter list, which leaves the previous combo on the view model.
            combos.getOrNull(comboAdapter.selectedPosition)?.let { selectCombo(it) }
        }
        mViewModel.paid.observe(this) { finish() }
    }

    /** Pays for the selected combo; asks for the agreement first, then taps the button again. */
    private fun buy() {
        // With no combo yet, for example before the list loads or when it came back empty, the
        // button does nothing.
        if (mViewModel.combo == null) return
        if (agreementChecked) {
            mViewModel.buy(false)
            return
        }
        QMUIDialog.MessageDialogBuilder(this)
            .setMessage(getString(R.string.h6_vip_agreement))
            .addAction("取消", DialogDismissAction())
            .addAction("同意并开通") { dialog, _ ->
                dialog.dismiss()
                // Set before the runnable is posted, so any later call of buy goes straight to
                // mViewModel.buy.
                agreementChecked = true
                mDataBinding.tvAgreement.setDrawableLeft(R.drawable.icon_confirm_select)
                // post queues the runnable on the main thread, so it runs after this dialog action
                // returns.
                mDataBinding.actionButton.post(ViewClickRunnable(mDataBinding))
            }
            .show()
    }

    override fun statusBarView(): View = mDataBinding.vStatusBar
}
