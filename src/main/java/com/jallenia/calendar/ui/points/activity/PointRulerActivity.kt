/*
 * Shows the points rules as fixed text on the shared rule layout. The title is set here, and no
 * data is loaded or observed.
 */
package com.jallenia.calendar.ui.points.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityRuleTextBinding
import unnamed.ActionClickListener3

/** How points are earned and spent. */
class PointRulerActivity : AdBaseActivity<BaseViewModel<Any>, ActivityRuleTextBinding>() {
    override fun getLayoutId() = R.layout.activity_rule_text

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener(ActionClickListener3(this, 6))
        mDataBinding.tvTitle.text = "积分规则"
        // The rules are written in code, so a rule change means editing this string.
        mDataBinding.tvContent.text = "1. 每天打卡一次可得10积分，连续打卡天数累计。\n" +
            "2. 积分可用于幸运转盘、积分乐透和积分夺宝，投入或兑换的积分从余额中扣除。\n" +
            "3. 积分的每笔收支都可在积分明细中查看。"
    }

    override fun initDataObserver() {}
}
