package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.data.net.accountApi
import com.jallenia.calendar.ui.my.adapter.VipComboModel
import com.jallenia.calendar.ui.my.adapter.VipPayModel
import kotlinx.coroutines.launch
import local.billing.PayService

/**
 * The VIP and no-ad membership pages: their combos from the app's API, the combo and way to pay
 * picked, and the purchase; only a paid order makes a member.
 */
class VipPayViewModel : BaseViewModel<Any>() {
    val combos = MutableLiveData<List<VipComboModel>>()

    /** Set once a purchase is paid. */
    val paid = MutableLiveData<Boolean>()

    var combo: VipComboModel? = null
    var payType = VipPayModel.WECHAT

    /** What is paid, and how: "微信支付 ¥6". */
    fun getPayInfo(): String {
        // A payType outside the enabled list gives an empty name, so the text is " ¥6".
        val name = VipPayModel.enabled().firstOrNull { it.type == payType }?.name ?: ""
        return combo?.let { "$name ¥${it.price}" } ?: name
    }

    /** The VIP combos, or those of the no-ad membership. */
    fun loadCombos(adMember: Boolean) {
        viewModelScope.launch {
            execute { if (adMember) accountApi.adVipCombos() else accountApi.vipCombos() }
                .success { combos.value = it }.defaultFailed().defaultError()
        }
    }

    fun buy(adMember: Boolean) {
        // Without a picked combo nothing is ordered.
        val combo = combo ?: return
        viewModelScope.launch {
            when (val order = execute { accountApi.vipOrder(combo.id) }) {
                is RequestResult.Success -> PayService.pay(order.data) { done ->
                    if (done) {
                        val config = ProjectConfig.config
                        // Only the bought flag is set; the other one is kept. Buying no-ad:
                        // setMember(isMember(), true).
                        if (adMember) config.setMember(config.isMember(), true) else config.setMember(true, config.isAdMember())
                        paid.value = true
                    } else {
                        // A payment that did not complete changes no membership.
                        ToastUtil.showShort("支付未完成")
                    }
                }
                is RequestResult.Failure -> ToastUtil.showShort(order.msg)
                is RequestResult.Error -> ToastUtil.showShort("网络异常，请稍后再试")
            }
        }
    }
}
