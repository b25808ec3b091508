package com.ralterix.android.ad.core.splash

import android.view.View
import com.jallenia.account.App
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityFrontSplashBinding
import com.jallenia.calendar.ui.splash.SplashViewModel

/**
 * The launcher: the splash screen that the app opens on. It sets up the ads, shows the cold-launch
 * splash ad and then goes on.
 */
class SplashAdLauncherActivity : AdBaseActivity<SplashViewModel, ActivityFrontSplashBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_front_splash

    override fun initView() {
        (application as App).initAd()
        startColdLaunchSplash(this, mDataBinding.splashAdContainer) { goOn() }
    }

    override fun initDataObserver() {
    }

    /** After the splash ad: the app goes on from here (to the main screen once it exists). */
    private fun goOn() {
        mDataBinding.splashAdContainer.removeAllViews()
        mDataBinding.progressLayout.root.visibility = View.GONE
    }
}
