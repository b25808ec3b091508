/*
 * Relays reward events to a single listener held by this singleton; each call does nothing until
 * setRewardListener has run, and a later call replaces the earlier listener.
 */
package com.jallenia.ad.rewardvideo

object LocalRewardBridge {

    private var rewardListener: LocalRewardListener? = null

    fun inValid() {
        rewardListener?.inValid()
    }

    fun inValidAndClose() {
        rewardListener?.inValidAndClose()
    }

    fun onReward() {
        rewardListener?.onReward()
    }

    fun onRewardAndClose() {
        rewardListener?.onRewardAndClose()
    }

    fun onShow() {
        rewardListener?.onShow()
    }

    fun setRewardListener(listener: LocalRewardListener) {
        rewardListener = listener
    }
}
