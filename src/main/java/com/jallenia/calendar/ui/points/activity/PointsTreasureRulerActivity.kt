/*
 * Shows the treasure rules from the layout alone. Only the back button is wired, and no data is
 * observed.
 */
package com.jallenia.calendar.ui.points.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityPointsTreasureRulerBinding
import unnamed.ClickDispatcher2

/** The rules of the points treasure. */
class PointsTreasureRulerActivity : AdBaseActivity<BaseViewModel<Any>, ActivityPointsTreasureRulerBinding>() {
    override fun getLayoutId() = R.layout.activity_points_treasure_ruler

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener(ClickDispatcher2(this, 6))
    }

    override fun initDataObserver() {}
}
