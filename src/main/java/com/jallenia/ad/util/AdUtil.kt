/*
 * Builds ad request slots for the bytedance open ad SDK, one per ad format. Each slot takes its
 * code id from SQAdManager.adConfig and adds a mediation slot with sound on, full volume and bid
 * notification enabled. The splash and feed slots size the creative from the activity's screen,
 * while the interstitial, full screen and reward slots set vertical orientation. A random UUID
 * string is also exposed as an identifier.
 */
package com.jallenia.ad.util

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.jallenia.ad.SQAdManager
import java.util.UUID

object AdUtil {

    /**
     * This value is generated once on first read and kept only in memory, so it stays fixed within
     * a process but differs after each restart.
     */
    private val mAndroidId: String by lazy { UUID.randomUUID().toString() }

    val androidId: String get() = mAndroidId

    /**
     * 信息流广告位
     */
    fun getAdSlotFeed(
        activity: Activity,
        adWidth: Int = 640,
        adCount: Int = 1
    ): AdSlot {

        // The width defaults to 640, while the height is always 340 dp converted through dp2px for
        // the given activity, so only the width is up to the caller.
        return AdSlot.Builder()
            .setCodeId(SQAdManager.adConfig.feed.id)
            .setImageAcceptedSize(adWidth, UIUtils.dp2px(activity, 340f))
            .setAdCount(adCount)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setVolume(1.0f)
                    .setBidNotify(true)
                    .build()
            )
            .build()
    }

    /**
     * 插屏广告位
     */
    fun getAdSlotInterstitial(): AdSlot {

        return AdSlot.Builder()
            .setCodeId(SQAdManager.adConfig.interstitial.id)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setVolume(1.0f)
                    .setBidNotify(true)
                    .build()
            )
            .build()
    }

    /**
     * 插屏全屏广告位
     */
    fun getAdSlotInterstitialFull(): AdSlot {

        // This slot has the same settings as the interstitial slot but uses the full screen code
        // id.
        return AdSlot.Builder()
            .setCodeId(SQAdManager.adConfig.full.id)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setVolume(1.0f)
                    .setBidNotify(true)
                    .build()
            )
            .build()

    }

    /**
     * 激励广告位
     */
    fun getAdSlotRewardVideo(): AdSlot {
        return AdSlot.Builder()
            .setCodeId(SQAdManager.adConfig.reward.id)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setVolume(1.0f)
                    .setBidNotify(true)
                    .build()
            )
            .build()

    }

    /**
     * 开屏广告位
     */
    fun getAdSlotSplash(activity: Activity): AdSlot {
        //建议使用真实的屏幕宽高，部分ROM上隐藏的虚拟按键会占用一部分屏幕面积。
        //开屏广告点击跳转到详情页后，会出现预加载的开屏广告，该广告会使用setExpressViewAcceptedSize的参数
        val expressViewWidth = UIUtils.getScreenWidthDp(activity)

        //宽为屏幕的物理像素，高为屏幕的物理像素
        val imageAcceptedWidth = UIUtils.getScreenWidthInPx(activity)
        // The pixel height goes to the image size, and the same height passed through px2dip goes
        // to the express view, matching the dp width above.
        val imageAcceptedHeight = UIUtils.getScreenHeight(activity)
        val expressViewHeight =
            UIUtils.px2dip(activity, imageAcceptedHeight)

        return AdSlot.Builder()
            .setCodeId(SQAdManager.adConfig.splash.id)
            .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
            .setImageAcceptedSize(imageAcceptedWidth, imageAcceptedHeight)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setSplashShakeButton(true) // 开启摇一摇
                    .setSplashPreLoad(false) //是否需要预加载
                    .setMuted(false)
                    .setVolume(1.0f)
                    .setBidNotify(true)
                    .build()
            )
            .build()
    }


}
