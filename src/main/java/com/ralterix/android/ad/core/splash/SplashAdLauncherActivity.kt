package com.ralterix.android.ad.core.splash

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.DialogYinsiNewBinding
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.util.DialogHelper
import com.ralterix.android.ad.core.AdSdk
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import unnamed.AllowClickListener
import unnamed.AndroidIdProvider

/**
 * The launcher: on the first run the privacy dialog, then (and on every later run at once) the ad
 * init, the cold-launch splash and the main screen.
 */
class SplashAdLauncherActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_front_splash)
        if (DialogHelper.isPrivacyAgreed()) {
            startAfterConsent()
        } else {
            showPrivacyDialog()
        }
    }

    private fun showPrivacyDialog() {
        val binding = DialogYinsiNewBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        val onAllowClick = { startAfterConsent() }
        binding.btnYes.setOnClickListener(AllowClickListener(this, dialog, onAllowClick))
        binding.btnNo.setOnClickListener {
            dialog.dismiss()
            DialogHelper.handleAllowClick(this, true, onAllowClick)
        }
        dialog.show()
    }

    private fun startAfterConsent() {
        initAds()
        showColdSplash { openMain() }
    }

    /**
     * The ad init after consent. No OAID service runs on this host: the Android id stands in for it.
     * JOIN (SQAd layer): SQAdManager.init(application, AdConfig(...)) and SQAdManager.onOAIDReady(oaid)
     * go here, before the ralterix start.
     */
    private fun initAds() {
        if (AdLocalCache.androidId.isEmpty()) {
            AdLocalCache.androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        }
        AdSdk.start(AndroidIdProvider().fetchAndroidId())
    }

    /**
     * The cold-launch splash into splashAdContainer, then [onDone].
     * JOIN (SQAd layer): AdBridgeDelegate().startColdLaunchSplash(this, findViewById(R.id.splashAdContainer), {}, onDone); until
     * that layer is built the splash has no ad to show and goes on at once.
     */
    private fun showColdSplash(onDone: () -> Unit) {
        onDone()
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
