/*
 * Reuses the rule-text layout to explain reminder problems. It sets the title and the fixed help
 * text, makes tvSetting visible and routes it to ClickDispatcher(this, 7), with back handled by
 * ViewClickAction.
 */
package com.jallenia.calendar.ui.my.activity

import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityRuleTextBinding
import unnamed.ViewClickAction
import unnamed.ClickDispatcher

/** Why a reminder may not ring, and what to do about it. */
class ReminderQuestionActivity : AdBaseActivity<BaseViewModel<Any>, ActivityRuleTextBinding>() {
    override fun getLayoutId() = R.layout.activity_rule_text

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener(ViewClickAction(this, 6))
        mDataBinding.tvTitle.text = "提醒不生效？"
        mDataBinding.tvSetting.visibility = View.VISIBLE
        mDataBinding.tvSetting.setOnClickListener(ClickDispatcher(this, 7))
        // The three points are joined with newlines into one text.
        mDataBinding.tvContent.text = "1. 请在系统设置中允许本应用发送通知，并打开“记账提醒”通知类别。\n" +
            "2. 请允许本应用自启动、在后台运行，并关闭对本应用的省电限制。\n" +
            "3. 提醒按所设时间每天响起一次，关闭的提醒不会响起。"
    }

    override fun initDataObserver() {}
}
