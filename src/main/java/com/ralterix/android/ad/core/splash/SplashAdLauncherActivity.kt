package com.ralterix.android.ad.core.splash

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.jallenia.account.App
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityFrontSplashBinding
import com.jallenia.calendar.databinding.DialogYinsiNewBinding
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.splash.SplashViewModel
import com.jallenia.calendar.util.DialogHelper
import com.ralterix.android.ad.core.AdSdk
import unnamed.AllowClickListener

/**
 * The launcher: on the first run the privacy dialog; after consent (at once on later runs) it sets
 * up the ads, shows the cold-launch splash ad and then opens the main screen.
 */
class SplashAdLauncherActivity : AdBaseActivity<SplashViewModel, ActivityFrontSplashBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_front_splash

    override fun initView() {
        // Consent is checked once per launch; after it has been given, the dialog is skipped.
        if (DialogHelper.isPrivacyAgreed()) {
            startAfterConsent()
        } else {
            showPrivacyDialog()
        }
    }

    override fun initDataObserver() {
    }

    private fun showPrivacyDialog() {
        val binding = DialogYinsiNewBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        // Back and outside touches cannot close it, so the user has to pick an answer.
        dialog.setCancelable(false)
        val onAllowClick = { startAfterConsent() }
        binding.btnYes.setOnClickListener(AllowClickListener(this, dialog, onAllowClick))
        // Declining still passes onAllowClick along; whether it runs is up to
        // DialogHelper.handleAllowClick.
        binding.btnNo.setOnClickListener {
            dialog.dismiss()
            DialogHelper.handleAllowClick(this, true, onAllowClick)
        }
        dialog.show()
    }

    private fun startAfterConsent() {
        (application as App).initAd()
        // Runs after initAd and before the splash, so the SDK start reports and fetches the ad
        // switch while the splash loads.
        startRalterix()
        startColdLaunchSplash(this, mDataBinding.splashAdContainer) { goOn() }
    }

    /** The ralterix SDK's start, with the device id that [App.initAd] handed the SQAd layer. */
    private fun startRalterix() {
        // Reads the MMKV key "oaid" and passes "" when nothing is stored there.
        AdSdk.start(MMKVUtil.get("oaid", "") as String)
    }

    /** After the splash ad: the main screen. */
    private fun goOn() {
        // The container is cleared before leaving. finish() takes the launcher off the back stack,
        // so Back from the main screen does not return to it.
        mDataBinding.splashAdContainer.removeAllViews()
        mDataBinding.progressLayout.root.visibility = View.GONE
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
