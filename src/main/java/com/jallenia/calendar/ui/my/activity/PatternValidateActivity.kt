package com.jallenia.calendar.ui.my.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityPatternValidateBinding
import unnamed.ClickHandler
import unnamed.PatternValidateClickListener

/** The gesture-password check before the app opens; its page takes the clicks meant for what lies below. */
class PatternValidateActivity : AdBaseActivity<BaseViewModel<Any>, ActivityPatternValidateBinding>() {
    override fun getLayoutId() = R.layout.activity_pattern_validate

    override fun initView() {
        // The root takes taps anywhere on the page so they do not reach the view below.
        mDataBinding.root.setOnClickListener(PatternValidateClickListener())
        mDataBinding.tvForget.setOnClickListener(ClickHandler(this, 5))
    }

    override fun initDataObserver() {}
}
