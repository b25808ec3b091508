/*
 * Holds the behavior settings the server sends to control reporting and the guided-withdraw popup.
 * It includes flags, cpm thresholds, video-watch counts and countdown seconds, with separate
 * values for a user's first withdrawal.
 */
package com.jallenia.ad.net

import com.google.gson.annotations.SerializedName

data class BehaviorBean(
    //是否需要上报行为  true 需要上报  false 不需要上报
    @SerializedName("needReport")
    var needReport: Boolean=false,
    //引导提现完成cmp金额
    @SerializedName("cpmComplete")
    var cpmComplete: Int=0,
    //cvr计划id
    @SerializedName("cvrPlanId")
    var cvrPlanId: Int=0,
    //是否需要引导提现弹窗   true 需要引导  false 不需要
    @SerializedName("guideWithdraw")
    var guideWithdraw: Boolean=false,
    //弹起引导提现弹窗所需要cpm总和
    @SerializedName("guideWithdrawNeedTotalCpm")
    var guideWithdrawNeedTotalCpm: Int=0,
    //第一次提现中：看视频次数
    @SerializedName("firstWithdrawLookVideoNum")
    var firstWithdrawLookVideoNum: Int=0,
    //提现中：看视频次数
    @SerializedName("withdrawLookVideoNum")
    var withdrawLookVideoNum: Int=0,
    //第一次提现中：倒计时秒数
    @SerializedName("firstWithdrawCountDown")
    var firstWithdrawCountDown: Int=0,
    //提现中：倒计时秒数
    @SerializedName("withdrawCountDown")
    var withdrawCountDown: Int=0,
    //组合cvr和计划id
    @SerializedName("adPlanId")
    var adPlanId: String="",
    //显示提现需要昨日cpm  cpm
    @SerializedName("showWithdrawNeedYesterdayCpm")
    var showWithdrawNeedYesterdayCpm: Int=0,
    //提现需要今日cpm  cpm
    @SerializedName("withdrawNeedTodayCpm")
    var withdrawNeedTodayCpm: Int=0,
    //是否分层提现
    @SerializedName("withdrawLayered")
    var withdrawLayered:Boolean=false
)
