/*
 * Bundles everything the ad layer takes at setup in one immutable value: app identity and channel,
 * the host's user-id supplier and optional callback, one settings object per ad format, and
 * compliance and device details.
 */
package com.jallenia.ad.config

import androidx.fragment.app.FragmentActivity

/**
 * Only callback, preloadTime, isBlack, the compliance flags and the three device strings have
 * defaults, so every other field, including all five format configs, must be passed in; being a
 * data class, it compares by value and supports copy().
 */
data class AdConfig(

    /**
     * 穿山甲
     */
    val pangolinId: String,

    /**
     * 应用名称
     */
    val appName: String,

    /**
     * 应用渠道
     */
    val channel: String,

    /**
     * 应用版本号
     */
    val version: String,

    /**
     * 应用端标识
     */
    val appClient: String,
    val hasAgreePolicy: Boolean,

    val inject: AdCfgInject ,

    /**
     * 接入的产品id
     */
    val projectId: String,

    val callback: AdCfgCallback? = null,

    /**
     * 加载时间
     */
    val preloadTime: Int = 1,

    /**
     * 开屏广告
     */
    val splash: SplashAdConfig<out FragmentActivity>,

    /**
     * 激励广告
     */
    val reward: RewardVideoAdConfig,

    /**
     * 插屏广告
     */
    val interstitial: InterstitialAdConfig,

    /**
     * feed广告
     */
    val feed: FeedAdConfig,

    /**
     * 全屏广告
     */
    val full: FullAdConfig,

    val isBlack: Boolean = false,

    /**
     * 是否是合规包
     */
    val isCompliant: Boolean = false,

    /**
     * 合规版是否初始化广告SDK
     */
    val compliantAdInit: Boolean = true,

    /**
     * oaid 广告标识
     */
    val oaid: String = "",

    /**
     * 设备首次启动时间
     */
    val deviceStartTime: String  = "",

    /**
     * 手机型号
     */
    val model: String = "",
)
