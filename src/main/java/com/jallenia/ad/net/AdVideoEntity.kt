/*
 * Pairs a loaded reward video ad with its request id.
 */
package com.jallenia.ad.net

import com.bytedance.sdk.openadsdk.TTRewardVideoAd

data class AdVideoEntity(val requestId: String, val gmRewardAd: TTRewardVideoAd)
