/*
 * Builds the no-ad membership dialog from its binding. The title is chosen once, at construction,
 * from ProjectConfig.config.isAdMember(). Close, login and on-show behaviour come from listener
 * classes that are given the dialog or its activity.
 */
package com.jallenia.calendar.ui.my

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.config.ProjectConfig
import com.jallenia.calendar.databinding.DialogBuyAdVipBinding
import unnamed.BuyAdVipDialogShowListener
import unnamed.ViewClickAction
import unnamed.ViewClickListener

/** Offers the no-ad membership: a renewal to ad members, a first purchase to the others. */
class BuyAdVipDialog(context: Context) : Dialog(context) {
    val binding = DialogBuyAdVipBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // The member state is read only here, so the title does not change while the dialog stays
        // open.
        binding.tvTitle.text = if (ProjectConfig.config.isAdMember()) "续费免广告会员" else "开通免广告会员"
        binding.ivClose.setOnClickListener(ViewClickAction(this, 0))
        // The cast requires the dialog to be built with a FragmentActivity context; any other
        // Context throws ClassCastException.
        binding.tvLogin.setOnClickListener(ViewClickListener(context as FragmentActivity, 1))
        setOnShowListener(BuyAdVipDialogShowListener(this))
    }
}
