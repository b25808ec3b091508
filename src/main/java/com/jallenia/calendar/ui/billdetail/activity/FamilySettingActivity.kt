/*
 * Binds each row of the family book's settings to an action, most of them through listener classes
 * given this activity and an index. It also reflects the view model's state: nickname fills its
 * row, and quitted closes the screen. The nickname row opens a dialog whose confirm button passes
 * the typed name to modifyNickname.
 */
package com.jallenia.calendar.ui.billdetail.activity

import android.app.Dialog
import com.jallenia.base.base.BaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityFamilySettingBinding
import com.jallenia.calendar.databinding.DialogModifyFamilyNicknameBinding
import com.jallenia.calendar.ui.billdetail.viewmodel.FamilySettingViewModel
import unnamed.ActionClickListener3
import unnamed.ActionClickListener4
import unnamed.FamilySettingClickListener
import unnamed.NicknameConfirmClickListener
import unnamed.ViewClickDispatcher
import unnamed.ViewClickListener2

/** The family book's settings. */
class FamilySettingActivity : BaseActivity<FamilySettingViewModel, ActivityFamilySettingBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_family_setting

    override fun initView() {
        mDataBinding.tvAddDesktop.setOnClickListener(FamilySettingClickListener())
        mDataBinding.tvNickname.setOnClickListener { showNicknameDialog() }
        mDataBinding.tvMember.setOnClickListener(ViewClickDispatcher(this, 3))
        mDataBinding.tvExport.setOnClickListener(ViewClickListener2(this, 3))
        mDataBinding.tvSkin.setOnClickListener(ActionClickListener4(this, 4))
        mDataBinding.tvQuit.setOnClickListener(ActionClickListener3(this, 2))
    }

    override fun initDataObserver() {
        // Every nickname emission rewrites the row with the 我的昵称： prefix.
        mViewModel.nickname.observe(this) { mDataBinding.tvNickname.text = "我的昵称：$it" }
        mViewModel.quitted.observe(this) { finish() }
    }

    private fun showNicknameDialog() {
        // A fresh binding and dialog are built on each tap, so nothing typed carries over between
        // openings.
        val binding = DialogModifyFamilyNicknameBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        // The lambda forwards the name to FamilySettingViewModel.modifyNickname; the row text
        // changes only through the nickname observer.
        binding.btnSure.setOnClickListener(NicknameConfirmClickListener(binding, dialog) { name: String -> mViewModel.modifyNickname(name) })
        dialog.show()
    }
}
