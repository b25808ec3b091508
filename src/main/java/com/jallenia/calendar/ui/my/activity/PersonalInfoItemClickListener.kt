/*
 * Routes taps on personal-info rows to a dialog or screen, chosen by each row's typePosition. The
 * row is looked up in the activity's cellAdapter rather than in the adapter handed to the
 * callback. For the mobile, WeChat and password rows, the row's AccountBindInfo value decides
 * between a first-time bind or set path and a check or modify path. Row data that is missing or is
 * not an AccountBindInfo counts as an empty value.
 */
package com.jallenia.calendar.ui.my.activity

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.base.util.WXWrapper
import com.jallenia.calendar.util.DialogHelper

import unnamed.AccountBindInfo

class PersonalInfoItemClickListener(val activity: PersonalInfoActivity) : OnItemClickListener {
    override fun onItemClick(adapter : BaseQuickAdapter<*, *>, view : View, position : Int) {
        // This local shadows the callback's adapter parameter, so position must index
        // activity.cellAdapter's data list.
        val adapter = activity.cellAdapter.value
        // getOrNull turns an out-of-range position into null, and the let below then skips the tap
        // entirely.
        val model = adapter.data.getOrNull(position)
        // typePosition values outside 2 to 7 match no branch, so the tap is ignored.
        model?.let { cell ->
            when (cell.typePosition) {
                2 -> {
                    DialogHelper.showNicknameDialog(activity.requireActivity(), PersonalInfoNicknameCallback(activity))
                }

                3 -> {
                    DialogHelper.showSexDialog(activity.requireActivity(), PersonalInfoSexCallback(activity))
                }

                4 -> {
                    // Both a null value and non-AccountBindInfo data give "", which sends the user
                    // to BindMobileActivity.
                    val mobile = (model.data as? AccountBindInfo)?.value ?: ""
                    if (mobile.isEmpty()) {
                        activity.startActivity(
                            Intent(activity.requireContext(), BindMobileActivity::class.java).apply {
                                // BindMobileActivity receives the Type extra set to 1.
                                putExtra("Type", 1)
                            }
                        )

                    } else {
                        activity.startActivity(
                            Intent(
                                activity.requireContext(), CheckMobileActivity::class.java
                            ).apply {
                                // The bound number is handed on under the Mobile key.
                                putExtra("Mobile", mobile)
                            }
                        )
                    }
                }

                5 -> {
                    val wechat = (model.data as? AccountBindInfo)?.value ?: ""
                    // Only an unbound row starts the WeChat login; tapping a row that already has
                    // a value does nothing.
                    if (wechat.isEmpty()) {
                        activity.requireContext().let { context ->
                            WXWrapper(context).login("login/PersonalInfoActivity")
                        }
                    }
                }

                6 -> {
                    val password = (model.data as? AccountBindInfo)?.value ?: ""
                    // An empty value opens the screen that sets a password; any value opens the
                    // screen that changes it.
                    if (password.isEmpty()) {
                        activity.startActivity(Intent(activity.requireContext(), SetPasswordActivity::class.java))
                    } else {
                        activity.startActivity(Intent(activity.requireContext(), ModifyPasswordActivity::class.java))
                    }
                }

                7 -> {
                    activity.startActivity(Intent(activity.requireContext(), LogoutActivity::class.java))
                }
            }
        }
    }
}
