package com.jallenia.ad.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

/** Base of the ad layer's own pages: sets the layout, then [initView] and [initDataObserver]. */
abstract class LocalBaseActivity<VM : ViewModel> : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initView so its views can be found there. Observers come last,
        // once the views exist.
        setContentView(getLayoutId())
        initView()
        initDataObserver()
    }
}
