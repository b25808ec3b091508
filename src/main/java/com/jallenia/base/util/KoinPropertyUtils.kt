/*
 * Exposes app settings read from Koin properties, channel info from a Koin-provided
 * ChannelInfoProvider, the device model, the ad SDK version and the app version through one object
 * and a set of top-level getters. Each val is evaluated once, when the object is first touched, so
 * Koin must already be started with its properties loaded at that moment. version is the only
 * mutable field and stays empty until init runs. Some getters append the channel to a stored URL,
 * and the show flags turn a string into a Boolean.
 */
package com.jallenia.base.util

import android.content.Context
import android.os.Build
import com.ralterix.android.ad.core.AdSdk
import java.util.UUID
import unnamed.ChannelInfoProvider
import org.koin.core.component.KoinComponent

 object KoinPropertyUtils : KoinComponent {

     //域名
     val host: String = getKoin().getProperty("host", "")
     /**
      * A missing key falls back to an empty string, as do the other properties read with an empty
      * default.
      */
     val requestKey = getKoin().getProperty("requestKey", "")

    //当前设备唯一标识
    val deviceId: String = UUID.randomUUID().toString()

    val model = Build.MODEL

    val projectId : String = getKoin().getProperty("projectId", "")
    val appClient : String = getKoin().getProperty("appClient", "")
    val policyUrl : String = getKoin().getProperty("policyUrl", "")
    val serviceUrl : String = getKoin().getProperty("serviceUrl", "")
    val memberUrl : String = getKoin().getProperty("memberUrl", "")
    val autoRenewalUrl : String = getKoin().getProperty("autoRenewalUrl", "")
    val collectUserInfoUrl : String = getKoin().getProperty("collectUserInfoUrl", "")
    val thirdPartyInfoUrl : String = getKoin().getProperty("thirdPartyInfoUrl", "")
    val gdMapKey : String = getKoin().getProperty("gdMapKey", "")
    val oneKeyLoginSecret : String = getKoin().getProperty("oneKeyLoginSecret", "")
    val wxAppId : String = getKoin().getProperty("wxAppId", "")
    val shareUrl : String = getKoin().getProperty("shareUrl", "")
    val serviceQq : String = getKoin().getProperty("serviceQq", "")
    /**
     * The default "1" turns the flag on when the property is absent; showOneKeyLogin below
     * defaults to "0", so it stays off unless configured.
     */
    val showPhoneLogin : String = getKoin().getProperty("showPhoneLogin", "1")
    val showWxLogin : String = getKoin().getProperty("showWxLogin", "1")
    val showOneKeyLogin : String = getKoin().getProperty("showOneKeyLogin", "0")
    val showWxPay : String = getKoin().getProperty("showWxPay", "1")
    val showAliPay : String = getKoin().getProperty("showAliPay", "1")

    //当前渠道
    val channel: String = getKoin().get<ChannelInfoProvider>().channel

    //真实渠道
    val realChannel: String = getKoin().get<ChannelInfoProvider>().realChannel

    //当前应用版本名
    var version = ""

    //当前SDK版本号
    val sdkApiVersion: String = AdSdk.version

    //广告appid
    val appId: String = getKoin().getProperty("appId", "")

    // 全屏广告位id
    val fullAd: String = getKoin().getProperty("fullAd", "")

    // 插屏广告位id
    val interstitialAd: String = getKoin().getProperty("interstitialAd", "")

    // 开屏广告位id
    val splashAd: String = getKoin().getProperty("splashAd", "")

    // 信息流广告位id
    val feedAd: String = getKoin().getProperty("feedAd", "")

    // 激励广告位id
    val rewardAd: String = getKoin().getProperty("rewardAd", "")

    // 友盟appkey
    val umengKey: String = getKoin().getProperty("umengKey", "")

    /**
     * Fills version from this app's PackageInfo; any failure is printed and leaves version as it
     * was, at first empty, so getVersionKoin returns "" until this succeeds.
     */
    fun init(context: Context) {
        try {
            val manager = context.packageManager
            val info = manager.getPackageInfo(context.packageName, 0)
             version= info.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

/**
 * 获取请求密钥 Key
 */
fun getRequestKeyKoin(): String {
    // Calling any of these getters forces KoinPropertyUtils to initialize, which reads every
    // property at once.
    return KoinPropertyUtils.requestKey
}

/**
 * 获取当前渠道号
 */
fun getChannelKoin(): String {
    return KoinPropertyUtils.channel
}

/**
 * 获取当前应用版本名称
 */
fun getVersionKoin(): String {
    return KoinPropertyUtils.version
}

/**
 * 获取当前SDK版本号
 */
fun getSdkApiVersionKoin(): String {
    // Comes from AdSdk when the object initializes, not from a Koin property.
    return KoinPropertyUtils.sdkApiVersion
}

/**
 * 获取广告 AppId
 */
fun getAppIdKoin(): String {
    return KoinPropertyUtils.appId
}

/**
 * 获取信息流广告位 ID
 */
fun getFeedAdKoin(): String {
    return KoinPropertyUtils.feedAd
}

/**
 * 获取激励广告位 ID
 */
fun getRewardAdKoin(): String {
    return KoinPropertyUtils.rewardAd
}

/**
 * 获取插屏广告位 ID
 */
fun getInterstitialAdKoin(): String {
    return KoinPropertyUtils.interstitialAd
}

/**
 * 获取全屏广告位 ID
 */
fun getFullAdKoin(): String {
    return KoinPropertyUtils.fullAd
}

/**
 * 获取开屏广告位 ID
 */
fun getSplashAdKoin(): String {
    return KoinPropertyUtils.splashAd
}

/**
 * 获取真实渠道 ID
 */
fun getRealChannelKoin(): String {
    return KoinPropertyUtils.realChannel
}

/**
 * 获取项目 ID
 */
fun getProjectIdKoin(): String {
    return KoinPropertyUtils.projectId
}

/**
 * 获取App当前客户端
 */
fun getAppClientKoin(): String {
    return KoinPropertyUtils.appClient
}

/**
 * 获取App协议链接
 */
fun getPolicyUrlKoin(): String {

    // Plain concatenation: policyUrl "P" with channel "C" yields "PC", and an empty policyUrl
    // yields just the channel.
    return KoinPropertyUtils.policyUrl + KoinPropertyUtils.channel
}

/**
 * 获取App服务链接
 */
fun getServiceUrlKoin(): String {
    return KoinPropertyUtils.serviceUrl+ KoinPropertyUtils.channel
}

/**
 * 获取会员相关链接
 */
fun getMemberUrlKoin(): String {
    return KoinPropertyUtils.memberUrl
}

/**
 * 获取当前设备型号
 */
fun getModelKoin(): String {
    return KoinPropertyUtils.model
}

/**
 * 获取自动续费链接
 */
fun getAutoRenewalUrlKoin(): String {
    return KoinPropertyUtils.autoRenewalUrl
}

/**
 * 获取网络请求host
 */
fun getHostKoin(): String {
    return KoinPropertyUtils.host
}

/**
 * 获取收集用户信息链接
 */
fun getCollectUserInfoUrlKoin(): String {
    // Same channel suffix as the policy and service URLs; memberUrl, autoRenewalUrl and shareUrl
    // get none.
    return KoinPropertyUtils.collectUserInfoUrl+ KoinPropertyUtils.channel
}

/**
 * 获取第三方SDK信息列表链接
 */
fun getThirdPartyInfoUrlKoin(): String {
    return KoinPropertyUtils.thirdPartyInfoUrl+ KoinPropertyUtils.channel
}

/**
 * 获取高德地图Key
 */
fun getGdMapKeyKoin(): String {
    return KoinPropertyUtils.gdMapKey
}

/**
 * 获取一键登录secret
 */
fun getOneKeyLoginSecretKoin(): String {
    return KoinPropertyUtils.oneKeyLoginSecret
}

/**
 * 获取微信AppId
 */
fun getWxAppIdKoin(): String {
    return KoinPropertyUtils.wxAppId
}

/**
 * 获取分享链接
 */
fun getShareUrlKoin(): String {
    return KoinPropertyUtils.shareUrl
}

/**
 * 获取友盟Key
 */
fun getUmengKeyKoin(): String {
    return KoinPropertyUtils.umengKey
}

/**
 * 获取联系客服QQ
 */
fun getServiceQqKoin(): String {
    return KoinPropertyUtils.serviceQq
}

/**
 * 是否显示手机号登录
 */
fun isShowPhoneLoginKoin(): Boolean {
    // Only the exact string "1" counts as true, so "true" or "01" give false.
    return KoinPropertyUtils.showPhoneLogin == "1"
}

/**
 * 是否显示微信登录
 */
fun isShowWxLoginKoin(): Boolean {
    return KoinPropertyUtils.showWxLogin == "1"
}

/**
 * 是否显示一键登录
 */
fun isShowOneKeyLoginKoin(): Boolean {
    // With the default "0" this returns false when showOneKeyLogin isn't configured.
    return KoinPropertyUtils.showOneKeyLogin == "1"
}

/**
 * 是否显示微信支付
 */
fun isShowWxPayKoin(): Boolean {
    return KoinPropertyUtils.showWxPay == "1"
}

/**
 * 是否显示支付宝支付
 */
fun isShowAliPayKoin(): Boolean {
    return KoinPropertyUtils.showAliPay == "1"
}

/**
 * 获取当前设备唯一标识
 */
fun getDeviceIdKoin(): String {
    // A random UUID created when the object initializes, so it differs on every process start and
    // is not stored.
    return KoinPropertyUtils.deviceId
}
