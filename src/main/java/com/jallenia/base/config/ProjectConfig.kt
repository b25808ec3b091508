package com.jallenia.base.config

import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.util.MMKVUtil

/** The app's ad and membership state. */
object ProjectConfig {

    val config = Config()

    class Config {
        private var adInitialized = false
        // Membership lives only in memory. It is false on each start until setMember runs.
        private var member = false
        private var adMember = false

        /** Interstitials shown in this run. */
        var interstitialCount = 0
            private set

        fun adIsInitialized() = adInitialized

        /** The ad SDK has been set up (after the user agreed to the privacy policy). */
        fun setAdInitialized() {
            adInitialized = true
        }

        /** A paid member; only a purchase sets it. */
        fun isMember() = member

        /** Paid to remove ads; only a purchase sets it. */
        fun isAdMember() = adMember

        /** Records a purchase; the ad layer then leaves the user alone. */
        fun setMember(member: Boolean, adMember: Boolean) {
            this.member = member
            this.adMember = adMember
            // The ad layer gets one flag that is true for either kind of membership.
            SQAdManager.setMember(member || adMember)
        }

        /** The ad switch the server sets; on unless it turned it off. */
        fun isShowAdSwitch() = MMKVUtil.get(SQAdManager.KEY_AD_SWITCH, true) as Boolean

        // Ads show only when the server switch is on and the user holds neither membership.
        fun isShowAd() = isShowAdSwitch() && !member && !adMember

        fun increaseInterstitialCount() {
            // Only grows; nothing here resets it.
            interstitialCount++
        }

        /** After an interstitial closes, the next one is loaded so that it can show at once. */
        fun interstitialClose(activity: FragmentActivity) {
            // A new SQAdBridge is made on each close.
            SQAdBridge(activity).prepareInsert(activity)
        }
    }
}
