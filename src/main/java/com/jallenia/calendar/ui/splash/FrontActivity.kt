/*
 * Splash screen that loops a progress bar while startHotLaunchSplash fills the bound ad container,
 * and closes itself when that call's callback runs. Back presses do nothing, and teardown closes
 * the loading dialog and empties the container.
 */
package com.jallenia.calendar.ui.splash

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.LoadingUtils
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityFrontSplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrontActivity : AdBaseActivity<SplashViewModel, ActivityFrontSplashBinding>() {

    private var splashAdContainer: FrameLayout? = null

    /*进度条*/
    private fun showProgressLoading() {
        // The endless loop only stops when lifecycleScope is cancelled as the activity is
        // destroyed.
        lifecycleScope.launch {
            while (true) {
                // Steps by 5 each pass and wraps at 100: 95 becomes 100, then 100 becomes 0+5=5,
                // so the bar never shows 0.
                mDataBinding.progressLayout.progressBar.progress =
                    (if (mDataBinding.progressLayout.progressBar.progress >= 100) 0 else mDataBinding.progressLayout.progressBar.progress) + 5
                withContext(Dispatchers.IO) {
                    delay(1000)
                }
            }
        }
    }

    override fun initView() {
        // 显示进度条
        showProgressLoading()

        splashAdContainer = findViewById<FrameLayout>(R.id.splashAdContainer)
        mDataBinding.splashAdContainer.let { container ->
            startHotLaunchSplash(this, container) {
                finish()
            }
        }
    }

    override fun initVar() {
    }

    override fun initDataObserver() {
    }

    // 屏蔽返回键
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        LoadingUtils.closeDialog()
        // Clears the ad views before super.onDestroy runs.
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_front_splash
}
