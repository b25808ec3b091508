/*
 * Shows the account as CommonCellAdapter rows built from the view model's userInfo. userInfo is
 * reloaded in every onResume, so the rows are rebuilt each time the page returns to the front. Row
 * taps go to PersonalInfoItemClickListener. Sign-out asks first, with ReminderListClickHandler as
 * the confirm action, and the page finishes when signedOut emits.
 */
package com.jallenia.calendar.ui.my.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityPersonalInfoBinding
import com.jallenia.calendar.ui.common.adapter.CommonCellAdapter
import com.jallenia.calendar.ui.common.adapter.CommonCellModel
import com.jallenia.calendar.ui.my.viewmodel.PersonalInfoViewModel
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import unnamed.AccountBindInfo
import unnamed.DialogDismissAction
import unnamed.ReminderListClickHandler
import unnamed.ClickHandler2

/**
 * The signed-in account: nickname, sex, mobile, WeChat, password and account deletion, one row each
 * (typePosition 2 to 7, the actions of [PersonalInfoItemClickListener]).
 */
class PersonalInfoActivity : AdBaseActivity<PersonalInfoViewModel, ActivityPersonalInfoBinding>() {
    /**
     * A Lazy read through .value, so the adapter is created on its first use in initView.
     */
    val cellAdapter = lazy { CommonCellAdapter() }

    override fun getLayoutId() = R.layout.activity_personal_info

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener(ClickHandler2(this, 2))
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = cellAdapter.value
        cellAdapter.value.setOnItemClickListener(PersonalInfoItemClickListener(this))
        mDataBinding.tvSignOut.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(this).setMessage("确认退出登录?")
                .addAction("取消", DialogDismissAction()).addAction("确认", ReminderListClickHandler(this)).show()
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadUserInfo()
    }

    override fun initDataObserver() {
        mViewModel.userInfo.observe(this) { info ->
            val sex = when (info.sex) {
                // Sex codes 1 and 2 map to male and female, and any other code shows an empty
                // text.
                1 -> "男"
                2 -> "女"
                else -> ""
            }
            // setList replaces all rows, so repeated loads never add duplicates. The password row
            // stays empty rather than showing a placeholder when hasPassword is false.
            cellAdapter.value.setList(
                listOf(
                    row(2, AccountBindInfo("昵称", info.nickname)),
                    row(3, AccountBindInfo("性别", sex)),
                    row(4, AccountBindInfo("手机号", info.mobile, "未绑定")),
                    row(5, AccountBindInfo("微信", info.wechat.orEmpty(), "未绑定")),
                    row(6, AccountBindInfo("登录密码", if (info.hasPassword) "已设置" else "")),
                    row(7, AccountBindInfo("注销账号", "", ""))
                )
            )
        }
        mViewModel.signedOut.observe(this) { finish() }
    }

    /**
     * Every row uses item type 20, and typePosition tells the rows apart.
     */
    private fun row(typePosition: Int, info: AccountBindInfo) = CommonCellModel(20, typePosition, info)
}
