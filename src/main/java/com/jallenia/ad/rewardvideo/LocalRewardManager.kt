/*
 * Counts local video play requests under a shared lock, then asks LocalAdConfig about that count
 * to either open the reward video screen or show a toast and report reward-and-close through the
 * bridge.
 */
package com.jallenia.ad.rewardvideo

import androidx.fragment.app.FragmentActivity
import com.hjq.toast.ToastUtils
import com.jallenia.ad.activity.RewardVideoActivity
import com.jallenia.ad.config.LocalAdConfig
import com.jallenia.ad.config.LocalAdType

object LocalRewardManager {

    private var rewardVideoCount = 0

    @Volatile
    var lock = Any()

    private fun getVideoCount(): Int {
        synchronized(lock) {
            return rewardVideoCount
        }
    }

    private fun incrementCount() {
        synchronized(lock) {
            rewardVideoCount++
        }
    }

    fun playLocalVideo(activity: FragmentActivity){
        // The count is raised before the check, so the first call asks about count 1.
        incrementCount()
        if (LocalAdConfig.isNeedLoad(getVideoCount(), LocalAdType.VIDEO)){
            RewardVideoActivity.startActivity(activity)
        }else{
            ToastUtils.show("视频飞走了")
            LocalRewardBridge.onRewardAndClose()
        }
    }
}
