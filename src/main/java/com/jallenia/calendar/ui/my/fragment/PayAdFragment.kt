/*
 * Shows the no-ad membership offer and runs its purchase. onCreateView fills the way-to-pay list
 * from VipPayModel.enabled(), takes its first entry as payType and copies that to VipPayViewModel,
 * then asks the view model for the no-ad combos. When the combos arrive, the first one becomes the
 * chosen combo and tvPayInfo shows the way to pay with its price. The buy button buys only once
 * agreementChecked is true; otherwise a dialog asks for agreement first. A paid purchase finishes
 * the activity.
 */
package com.jallenia.calendar.ui.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.extension.setDrawableLeft
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.FragmentPayAdBinding
import com.jallenia.calendar.ui.my.adapter.VipPayDialogAdapter
import com.jallenia.calendar.ui.my.adapter.VipPayModel
import com.jallenia.calendar.ui.my.viewmodel.VipPayViewModel
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import unnamed.CallbackRunnable
import unnamed.DialogDismissAction
import unnamed.SwitchClickListener5
import unnamed.ClickDispatchListener
import unnamed.VipPayItemClickListener

/** The no-ad tab of the purchase page: the offer of the app's API, the way to pay, the agreement and the purchase. */
class PayAdFragment : Fragment() {
    /**
     * The buy button reads this flag, and the dialog's accept action sets it to true.
     */
    @JvmField
    var agreementChecked = false
    /**
     * This default stays only when the enabled list is empty; otherwise onCreateView overwrites it
     * with the first entry's type.
     */
    @JvmField
    var payType = VipPayModel.WECHAT
    lateinit var mDataBinding: FragmentPayAdBinding
    private val payAdapter = VipPayDialogAdapter()
    val viewModel by lazy { ViewModelProvider(this)[VipPayViewModel::class.java] }

    fun getPayAdapter() = payAdapter

    fun updatePayInfo(info: String) {
        mDataBinding.tvPayInfo.text = info
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = FragmentPayAdBinding.inflate(inflater, container, false)
        mDataBinding.rvPay.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.rvPay.adapter = payAdapter
        payAdapter.setList(VipPayModel.enabled())
        // With an empty list, payType keeps WECHAT. getPayInfo then shows an empty name if WECHAT
        // is not among the enabled entries.
        payAdapter.data.firstOrNull()?.let { payType = it.type }
        // The view model keeps its own payType, so the value must be copied here or getPayInfo
        // would describe the view model's default.
        viewModel.payType = payType
        payAdapter.setOnItemClickListener(VipPayItemClickListener(this))
        mDataBinding.tvAgreement.setOnClickListener(SwitchClickListener5(this, 3))
        mDataBinding.actionView.setOnClickListener {
            // buy(true) runs only after the agreement was accepted. Otherwise the dialog's accept
            // action ticks the agreement and its icon but does not call buy itself.
            if (agreementChecked) viewModel.buy(true) else QMUIDialog.MessageDialogBuilder(requireActivity())
                .setMessage(getString(R.string.h6_vip_agreement))
                .addAction("取消", DialogDismissAction())
                .addAction("同意并开通") { dialog, _ ->
                    dialog.dismiss()
                    agreementChecked = true
                    mDataBinding.tvAgreement.setDrawableLeft(R.drawable.icon_confirm_select)
                    // The runnable is posted to the button, so it runs after this dialog action
                    // has returned.
                    mDataBinding.actionView.post(CallbackRunnable(mDataBinding, 3))
                }
                .show()
        }
        mDataBinding.tvMemberUrl.setOnClickListener(ClickDispatchListener(requireActivity(), 1))
        // Only the first combo is ever chosen on this tab. An empty list leaves combo null, so buy
        // returns at once and the info shows only the pay name.
        viewModel.combos.observe(viewLifecycleOwner) { combos ->
            viewModel.combo = combos.firstOrNull()
            updatePayInfo(viewModel.getPayInfo())
        }
        viewModel.paid.observe(viewLifecycleOwner) { requireActivity().finish() }
        // true asks for the no-ad combos.
        viewModel.loadCombos(true)
        return mDataBinding.root
    }

    companion object {
        fun newInstance() = PayAdFragment()
    }
}
