/*
 * Collects the CPM of each ad shown into counters stored with MMKVUtil, some keyed by the current
 * TimeUtil.localData date, and sends CPM figures, load results and lifecycle events to a report
 * API built with RetrofitFactory. reportAdData updates the counters and posts the CPM, then may
 * call reportActivate and send a one-time key-point event once totalCpm reaches a server-set
 * threshold. requestReportPlan fetches that plan at startup and stores cpmComplete, activatePlan,
 * delayActivateCpm and lowSplashCpmFilter, which reportAdData and reportActivate later read back.
 * Every request is launched on the process lifecycle scope on Dispatchers.IO, and the activation,
 * next-day and key-point events store a flag after a successful send so each goes out once.
 */
package com.jallenia.ad.util

import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.net.AdApiService
import com.jallenia.ad.net.RetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdReportUtil {

    //-1.再次打开应用的splash广告 1.首次打开应用的splash广告 2.视频广告 3.插屏广告 4.信息流 5.全屏视频
    const val AD_POS_RE_SPLASH = "-1"
    const val AD_POS_SPLASH = "1"
    const val AD_POS_VIDEO = "2"
    const val AD_POS_INSERT = "3"
    const val AD_POS_FEED = "4"
    const val AD_POS_FULL = "5"

    /**
     * Maps each position code to a short name; it is filled once in init.
     */
    val adPositionMap = hashMapOf<String, String>()
    /**
     * Created on first use, so no Retrofit service is built until the first report.
     */
    val api: AdApiService by lazy {
        RetrofitFactory.getInstance().create(
            "https://report-api.example/",
            AdApiService::class.java
        )
    }

    /**
     * Runs when the object is first accessed, so the map is filled before any method can read it.
     */
    init {
        adPositionMap[AD_POS_RE_SPLASH] = "reSplash"
        adPositionMap[AD_POS_SPLASH] = "splash"
        adPositionMap[AD_POS_VIDEO] = "video"
        adPositionMap[AD_POS_INSERT] = "insert"
        adPositionMap[AD_POS_FEED] = "feed"
        adPositionMap[AD_POS_FULL] = "full"
    }

    /**
     * 保存当日最后一个激励视频的cpm
     */
    private fun calculateEveryAdPositionCpm(adPosition: String, cpm: Int) {

        // 不同的标识符区分不同广告位
        val flag = "currentDate_" + TimeUtil.localData + "_ad_type_" + adPosition
        // Only the video position is saved, and each save overwrites the last, so rewarded videos
        // at 30 then 50 on one day leave 50; other positions build the key but store nothing.
        if (AD_POS_VIDEO == adPosition) {
            MMKVUtil.save(flag, cpm)
        }
    }

    /**
     * 计算当日获得的cpm
     */
    internal fun calculateTodayCpm(cpm: Int = 0): Int {
        //以是当前日期为键，这样就能够避免涉及到重置计数
        val cpmDate = "cpmDate:" + TimeUtil.localData
        // Adds cpm to today's stored sum, starting from 0, and writes it back; a stored 120 plus
        // cpm 30 saves and returns 150.
        val todayCpm = (MMKVUtil.get(cpmDate,0) as Int)+cpm
        MMKVUtil.save(cpmDate,todayCpm)
        return todayCpm
    }

    /**
     * 获取当日获得的cpm
     */
    fun getTodayCpm():Int{
        //以是当前日期为键，这样就能够避免涉及到重置计数
        val cpmDate = "cpmDate:" + TimeUtil.localData
        // Same key as calculateTodayCpm, so a new date starts from 0 without any reset.
        return MMKVUtil.get(cpmDate,0) as Int
    }
    /**
     * 获取最后一个激励视频cpm
     */
    fun getTodayLastRewardVideoCpm(): Int {
        val rewardFlag = "currentDate_" + TimeUtil.localData + "_ad_type_" + AD_POS_VIDEO
        // Returns -1 when no rewarded video was stored today, which keeps it apart from a real CPM
        // of 0.
        return MMKVUtil.get(rewardFlag,-1) as Int
    }

    /**
     * 获取累计cpm
     */
    internal fun getTotalCpm(): Int {
        // Holds whatever totalCpm reportAdData last received; nothing here adds to it.
        return MMKVUtil.get("totalCpm",0) as Int
    }

    /**
     * 上报cpm
     * @param cpm 当前广告cpm
     * @param totalCpm 累计cpm
     */
    internal fun reportAdData(adNetworkPlatformId: String,adPosition: String,cpm: Int,totalCpm:Int) {
        //计算当日cpm
        calculateTodayCpm(cpm)
        //保存激励视频cpm
        calculateEveryAdPositionCpm(adPosition, cpm)
        //更新总CPM
        MMKVUtil.save("totalCpm",totalCpm)

        if (adPositionMap.containsKey(adPosition)) {
            adPositionMap[adPosition].toString()
        }

        LogUtil.e("adr-cpmReport,cpm:$cpm,totalCpm:$totalCpm")

        // Same base fields as the other reports, with customerId fixed at "0".
        val cpmReportParams = HashMap<String,String>().apply {
            put("projectId",SQAdManager.adConfig.projectId)
            put("oaid",MMKVUtil.get("oaid") as String)
            put("customerId","0")
            put("cpm","$cpm")
            put("adNetworkPlatformId",adNetworkPlatformId)
            put("adPosition",adPosition)
            put("model", Build.MODEL)
        }

        //开始cpm上报
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            // A failed request is dropped without a retry, so an error never reaches the caller.
            try {
                api.reportCpm(cpmReportParams)
            } catch (e: Throwable) {
            }
        }

        LogUtil.e("adr-eventReport-cpmReport")

        //判断是否延迟激活
        val activatePlan = MMKVUtil.get("activatePlan",1) as Int
        //节点cpm
        val keyPointCpm = MMKVUtil.get("cpmComplete",0) as Int
        // Holds "reported" only after the key-point event has been sent successfully.
        val keyPoint = MMKVUtil.get("accessCpmReport","") as String
        //采用延迟上报策略
        if (activatePlan == 2){
            // Under plan 2, each CPM report retries activation, because reportActivate holds back
            // until totalCpm reaches delayActivateCpm.
            reportActivate()
        }

        //保活节点上报已完成
        if (keyPoint == "reported") {
            // Once the key point is reported, later calls stop here.
            return
        }

        //判断是否达到节点设置cpm，满足上报
        if (keyPointCpm > 0 && totalCpm >= keyPointCpm) {

            //开始事件上报
            val eventReportParams = HashMap<String,String>().apply {
                // Reached only when cpmComplete is positive and totalCpm meets it: with
                // cpmComplete 500, a totalCpm of 480 skips and 520 sends; with the default 0,
                // nothing is sent.
                put("projectId",SQAdManager.adConfig.projectId)
                put("oaid",MMKVUtil.get("oaid") as String)
                put("eventType","4")
                put("totalCpm","$totalCpm")
                put("model", Build.MODEL)
            }

            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                try {
                    api.reportBehavior(eventReportParams)
                    // The flag is saved only after the call returns, so a failed send is tried
                    // again on the next CPM report.
                    MMKVUtil.save("accessCpmReport","reported")
                } catch (e: Throwable) {
                }
            }

            // Logged when the request is launched, before it finishes.
            LogUtil.e("adr-eventReport-keypoint")
        }

    }

    /**
     * 上报广告加载数据
     * @param cpm 当前广告cpm
     * @param errorCode 错误码
     */
    internal fun reportLoadData(requestId: String,eventType: Int,errorCode:String,adNetworkPlatformId: String,adPosition: String,cpm: Int) {

        LogUtil.e("adr-loadReport,requestId:$requestId,errorCode:$errorCode,eventType:$eventType,adNetworkPlatformId:$adNetworkPlatformId,adPosition:$adPosition,cpm:$cpm")

        // Nothing is stored locally; the load result only goes to the server.
        val loadReportParams = HashMap<String,String>().apply {
            put("projectId",SQAdManager.adConfig.projectId)
            put("oaid",MMKVUtil.get("oaid") as String)
            put("customerId","0")
            put("cpm","$cpm")
            put("adNetworkPlatformId",adNetworkPlatformId)
            put("adPosition",adPosition)
            put("eventType","$eventType")
            put("requestId",requestId)
            put("errorCode",errorCode)
            put("model",Build.MODEL)
        }

        //开始加载数据上报
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                api.reportLoadData(loadReportParams)
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * APP启动时获取上报配置
     */
    internal fun requestReportPlan() = ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {

        val oaid = MMKVUtil.get("oaid", "") as String
        // Without an oaid no plan is fetched, and methods that read the plan fall back to earlier
        // stored values or their defaults.
        if (oaid == "") {
            return@launch
        }

        //发送请求获取返回的配置
        val launchAppParams = HashMap<String,String>().apply {
            put("projectId",SQAdManager.adConfig.projectId)
            put("oaid", oaid)
            put("totalCpm","${MMKVUtil.get("totalCpm",0)}")
            put("model", Build.MODEL)
        }
        try {
            // The coroutine already runs on IO, so withContext keeps the call on the same
            // dispatcher.
            val response = withContext(Dispatchers.IO){
                api.launchApp(launchAppParams)
            }

            //开始保存数据
            val cpmComplete = response.data!!.cpmComplete
            val activatePlan = response.data!!.activatePlan
            val delayActivateCpm = response.data!!.delayActivateCpm
            val lowSplashCpmFilter = response.data!!.lowSplashCpmFilter

            MMKVUtil.save("cpmComplete",cpmComplete)
            MMKVUtil.save("activatePlan",activatePlan)
            MMKVUtil.save("delayActivateCpm",delayActivateCpm)
            MMKVUtil.save("lowSplashCpmFilter",lowSplashCpmFilter)

            LogUtil.e("adr-launch-params,cpmComplete:$cpmComplete,activatePlan:$activatePlan,delayActivateCpm:$delayActivateCpm,lowSplashCpmFilter:$lowSplashCpmFilter")

            // With a nonzero filter, activation is not tried here; reportAdData then tries it only
            // when activatePlan is 2.
            if (lowSplashCpmFilter == 0) {
                reportActivate()
            }
            // Called on every successful fetch; it returns unless today is the stored next-day
            // date.
            reportReActivate()

        } catch (e: Exception) {
            // Catches network failures and a missing data field alike.
            LogUtil.e("adr-launch-interface-error")
        }
    }

    /**
     * 激活事件上报
     */
    internal fun reportActivate() = ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {

        //判断是否延迟激活
        val activatePlan = MMKVUtil.get("activatePlan",1) as Int
        // With nothing stored, plan 1 and threshold 0 let activation go ahead at once.
        val delayActivateCpm = MMKVUtil.get("delayActivateCpm",0) as Int
        val totalCpm = MMKVUtil.get("totalCpm",0) as Int


        //如果已经上报过则不做处理
        val activateReport = MMKVUtil.get("activateReport","")
        // The "1" flag is saved after a successful send, which makes activation one-time.
        if (activateReport == "1") {
            return@launch
        }
        //采用延迟上报策略且未达到延迟激活cpm
        if (activatePlan == 2 && totalCpm < delayActivateCpm){
            // With plan 2 and delayActivateCpm 300, a totalCpm of 250 returns here and 300 goes
            // on.
            return@launch
        }

        //开始激活事件上报
        val eventReportParams = HashMap<String,String>().apply {
            put("projectId",SQAdManager.adConfig.projectId)
            put("oaid",MMKVUtil.get("oaid") as String)
            put("eventType","2")
            put("totalCpm","$totalCpm")
            put("model", Build.MODEL)
        }

        try {
            api.reportBehavior(eventReportParams)
            MMKVUtil.save("activateReport","1")
            // Stores tomorrow's date so that reportReActivate sends only on a launch on that date.
            MMKVUtil.save("reActivateReportDate",TimeUtil.tomorrowLocalData)
        } catch (e: Throwable) {
        }

        LogUtil.e("adr-eventReport-activate")
    }

    /**
     * 次日激活事件上报
     */
    internal fun reportReActivate() = ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {

        val todayDate = TimeUtil.localData
        //非次日
        val reActivateReportDate = MMKVUtil.get("reActivateReportDate","")
        // On any day other than the stored date, nothing is sent.
        if (todayDate != reActivateReportDate){
            return@launch
        }

        val totalCpm = MMKVUtil.get("totalCpm",0) as Int

        //如果次日上报过则不做处理
        val reActivateReport = MMKVUtil.get("reActivateReport","")
        // Set after one successful send, so later launches on the same date skip.
        if (reActivateReport == "1") {
            return@launch
        }

        //开始激活事件上报
        val eventReportParams = HashMap<String,String>().apply {
            put("projectId",SQAdManager.adConfig.projectId)
            put("oaid",MMKVUtil.get("oaid") as String)
            put("eventType","3")
            put("totalCpm","$totalCpm")
            put("model", Build.MODEL)
        }

        try {
            api.reportBehavior(eventReportParams)
            // The flag is saved only after success, so a failed send can be tried again on a later
            // launch that same date.
            MMKVUtil.save("reActivateReport","1")
        } catch (e: Throwable) {
        }

        LogUtil.e("adr-eventReport-reactivate")
    }

}
