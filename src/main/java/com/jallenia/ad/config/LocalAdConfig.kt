/*
 * Decides whether an ad should be preloaded from a per-type loop pattern of '1'/'0' characters
 * cached in MMKV, falling back to a built-in default. getServiceVideoLoopPlay fetches and caches
 * both patterns on a background coroutine, and isNeedLoad expands the pattern via getConfig and
 * picks an entry by a running count.
 */
package com.jallenia.ad.config

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LocalAdConfig {
    private const val DEFAULT_VIDEO_CONFIG = "101001"
    private const val DEFAULT_FEED_CONFIG = "101001"

    /**
     * Feed and video use their default pattern when nothing is cached; any other type gives an
     * empty string and so an empty list.
     */
    private fun getConfig(type : LocalAdType) : MutableList<String>{
        val list = mutableListOf<String>()
        val configStr =  when(type){
            LocalAdType.FEED -> {
                val feedLoopPlay = getSaveFeedLoopPlay()
                if (feedLoopPlay.isNotEmpty()){
                    feedLoopPlay
                }else DEFAULT_FEED_CONFIG
            }
            LocalAdType.VIDEO -> {
                val videoLoopPlay = getSaveVideoLoopPlay()
                if (videoLoopPlay.isNotEmpty()){
                    videoLoopPlay
                }else DEFAULT_VIDEO_CONFIG
            }
            else ->  ""
        }

        LogUtil.d("zfj","type:"+type.name)
        LogUtil.d("zfj","configStr:"+configStr)
        // Each character becomes one entry, so "101001" becomes six entries.
        for (index in configStr.indices){
            list.add(configStr[index].toString())
        }
        return list
    }



    private fun getSaveFeedLoopPlay() = MMKVUtil.get("feedLoopPlay","") as String

    private fun getSaveVideoLoopPlay() = MMKVUtil.get("videoLoopPlay","") as String

    fun getServiceVideoLoopPlay(){
        // The request is skipped only when both patterns are already cached; if either is empty,
        // both are fetched again.
        if (getSaveVideoLoopPlay().length > 0 && getSaveFeedLoopPlay().length > 0) {
            //已经请求过一次了
            return
        }

        val params = hashMapOf<String, String>()
        params["projectId"] = SQAdManager.adConfig.projectId
        params["channel"] = SQAdManager.adConfig.channel
        params["version"] = SQAdManager.adConfig.version
        params["appClient"] = SQAdManager.adConfig.appClient

        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            // Any failure, including null response data reaching !!, is only logged and leaves the
            // cached patterns unchanged.
            try {
                val response = AdReportUtil.api.getAdLoopPlayConfig(params)
                response.data!!.videoLoopPlay
                MMKVUtil.save("videoLoopPlay", response.data!!.videoLoopPlay)
                MMKVUtil.save("feedLoopPlay", response.data!!.feedLoopPlay)
            } catch (e: Exception) {
                LogUtil.e("xcy-video-loop-play-error")
            }
        }
    }

    /**
     * 是否需要预加载
     */
    fun isNeedLoad(count: Int,type : LocalAdType):Boolean{
        val list = getConfig(type)
        // An empty pattern means every request is preloaded.
        if (list.isEmpty()) {
            return true
        }
        // A remainder of 0 maps to the last entry: with six entries, count 6 reads index 5 ("1"),
        // count 7 reads index 0 ("1"), and count 8 reads index 1 ("0", no preload).
        var remainder = count % list.size
        if (remainder == 0) {
            remainder = list.size
        }
        LogUtil.d("zfj","count:"+count)
        LogUtil.d("zfj","list.size:"+list.size)
        LogUtil.d("zfj","remainder-1:"+(remainder-1))
        return if (list.size < remainder-1){
            true
        }else list[remainder - 1] == "1"

    }
}
