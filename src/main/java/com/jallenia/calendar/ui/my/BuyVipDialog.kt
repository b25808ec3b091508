package com.jallenia.calendar.ui.my

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.data.net.accountApi
import com.jallenia.calendar.databinding.DialogBuyVipBinding
import com.jallenia.calendar.ui.my.adapter.VipComboDialogAdapter
import com.jallenia.calendar.ui.my.adapter.VipComboModel
import kotlinx.coroutines.launch
import local.billing.PayService
import unnamed.ViewClickAction
import unnamed.VipComboClickListener2

/** The VIP offer: pick a combo from the app's API and pay for it; only a paid order makes a member. */
class BuyVipDialog(private val activity: FragmentActivity, val type: Int) : Dialog(activity) {

    class Builder(private val activity: FragmentActivity) {
        /** Where the offer was opened from. */
        var type = 0

        fun show() = BuyVipDialog(activity, type).also { it.show() }
    }

    val binding = DialogBuyVipBinding.inflate(layoutInflater)
    private val comboAdapter = VipComboDialogAdapter()
    private var selected: VipComboModel? = null

    init {
        setContentView(binding.root)
        binding.rvCombo.layoutManager = LinearLayoutManager(activity)
        binding.rvCombo.adapter = comboAdapter
        comboAdapter.setOnItemClickListener(VipComboClickListener2(activity, this))
        binding.ivClose.setOnClickListener(ViewClickAction(this, 1))
        binding.tvPay.setOnClickListener { pay() }
        activity.lifecycleScope.launch {
            val combos = runCatching { accountApi.vipCombos().data }.getOrNull() ?: return@launch
            comboAdapter.setList(combos)
            combos.getOrNull(comboAdapter.selectedPosition)?.let { onComboSelected(activity, it) }
        }
    }

    fun getComboAdapter() = comboAdapter

    fun onComboSelected(activity: FragmentActivity, model: VipComboModel) {
        selected = model
        binding.tvPrice.text = "¥${model.price}"
    }

    private fun pay() {
        val combo = selected ?: return
        activity.lifecycleScope.launch {
            val order = runCatching { accountApi.vipOrder(combo.id) }.getOrNull()
            if (order?.code != 200) {
                ToastUtil.showShort(order?.msg ?: "网络异常，请稍后再试")
                return@launch
            }
            PayService.pay(order.data!!) { paid ->
                if (paid) {
                    ProjectConfig.config.setMember(true, ProjectConfig.config.isAdMember())
                    dismiss()
                } else {
                    ToastUtil.showShort("支付未完成")
                }
            }
        }
    }
}
