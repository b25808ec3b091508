/*
 * Merges the SDK's reward video load listener and its interaction listener with the shared request
 * hooks into one interface. The SDK callbacks overridden here get empty defaults, and two extra
 * hooks sit outside the SDK interfaces.
 */
package com.jallenia.ad.listener

import android.os.Bundle

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

interface RewardedAdListener : ICommonAdListener, TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {

    fun onRewardVideoAdLoad(){}

    fun onManuVerify(){}

    //视频
    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
    }

    override fun onAdShow() {}

    override fun onAdClose() {}

    override fun onVideoComplete() {}

    override fun onVideoError() {}

    override fun onError(code: Int, msg: String?) {}

}
