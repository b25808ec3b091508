/*
 * Declares the reward-video entry point; every callback defaults to a no-op, and muted and
 * forceLoad default to false.
 */
package com.jallenia.startover_lib.base

interface StartoverAdBridgeInterface {
    /**
     * @param muted 是否静音播放，默认不静音
     * @param inValid 当广告播放异常回调
     */
    fun startRewardVideoAD(

        muted: Boolean = false,
        onShow: () -> Unit = {},
        onReward: () -> Unit = {},
        inValid: () -> Unit = {},
        always: () -> Unit = {},
        forceLoad: Boolean = false
    )
}
