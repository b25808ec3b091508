package com.jallenia.ad.rewardvideo

/** What the local reward video tells its caller, through [LocalRewardBridge]. */
interface LocalRewardListener {
    /**
     * Kotlin gives these methods no default bodies, so every implementer must supply all five.
     */
    fun inValid()
    fun inValidAndClose()
    fun onReward()
    fun onRewardAndClose()
    fun onShow()
}
