package com.jallenia.base.base

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/** A page that shows ads: the [AdBridgeInterface] calls go to its own [AdBridgeDelegate]. */
abstract class AdBaseActivity<VM : ViewModel, DB : ViewBinding> : BaseActivity<VM, DB>(),
    AdBridgeInterface by AdBridgeDelegate() {

    /**
     * The delegate is bound before initView, so ad calls made there already reach this page.
     */
    override fun beforeInitView() {
        bindAdBridgeDelegate(this)
    }
}
