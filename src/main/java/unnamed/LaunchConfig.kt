/*
 * Bundles the providers, splash view, splash listener and app key passed in at launch with a set
 * of fixed settings. The fixed settings are a certificate file name, three boolean switches and
 * four millisecond timestamps that bound ad init and an oaid window. isOaidWindowOpen tests the
 * current clock against the oaid bounds. equals and hashCode cover all fifteen properties, while
 * toString builds a multi-line summary of most of them.
 */
package unnamed

class LaunchConfig(
    val appInfoProvider: AppInfoProvider,
    val adParamsProvider: AdParamsProvider,
    val channelInfoProvider: ChannelInfoProvider,
    val splashAdView: SplashAdView,
    val splashAdListener: SplashAdListener?,

    val umengAppKey: String
) {
    /**
     * This is not a constructor parameter. Every instance takes it from
     * UserIdSource.defaultProvider, and it still takes part in equals and hashCode.
     */
    val userIdProvider: UserIdProvider = UserIdProvider.UserIdSource.defaultProvider

    /**
     * 证书pem文件名
     */
    val accessPem = "com.jallenia.account.cert.pem"

    val marketLinkForceUseChannel = false
    val alist = false
    // 是否开启安装卸载监听
    val installUninstallListen = false

    // 广告初始化开始时间 时间戳
    val adInitStartTime: Long = 1677600000000
    // 广告初始化结束时间 时间戳
    val adInitEndTime: Long = 1677600000000

    // oaid获取容器开始时间 时间戳
    val oaidStartTime: Long = 1677600000000
    // oaid获取容器结束时间 时间戳
    val oaidEndTime: Long = 1677600000000

    /**
     * Returns false when either bound is 0, and otherwise whether now lies in the inclusive range.
     * For example, with bounds 1000 and 2000, a clock of 1000, 1500 or 2000 gives true and 2001
     * gives false.
     */
    fun isOaidWindowOpen(): Boolean {
        if (oaidStartTime == 0L || oaidEndTime == 0L) return false
        val now = System.currentTimeMillis()
        return now in oaidStartTime..oaidEndTime
    }

    /**
     * Properties with fixed initializers always match between instances, so in practice the
     * constructor arguments and userIdProvider decide equality. Two null listeners count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LaunchConfig) return false
        if (appInfoProvider != other.appInfoProvider) return false
        if (adParamsProvider != other.adParamsProvider) return false
        if (userIdProvider != other.userIdProvider) return false
        if (channelInfoProvider != other.channelInfoProvider) return false
        if (splashAdView != other.splashAdView) return false
        if (splashAdListener != other.splashAdListener) return false
        if (accessPem != other.accessPem) return false
        if (umengAppKey != other.umengAppKey) return false
        if (marketLinkForceUseChannel != other.marketLinkForceUseChannel) return false
        if (alist != other.alist) return false
        if (installUninstallListen != other.installUninstallListen) return false
        if (adInitStartTime != other.adInitStartTime) return false
        if (adInitEndTime != other.adInitEndTime) return false
        if (oaidStartTime != other.oaidStartTime) return false
        return oaidEndTime == other.oaidEndTime
    }

    /**
     * Folds each property in with a multiplier of 31, in the same order as equals. A null
     * splashAdListener contributes 0.
     */
    override fun hashCode(): Int {
        var result = appInfoProvider.hashCode()
        result = 31 * result + adParamsProvider.hashCode()
        result = 31 * result + userIdProvider.hashCode()
        result = 31 * result + channelInfoProvider.hashCode()
        result = 31 * result + splashAdView.hashCode()
        result = 31 * result + (splashAdListener?.hashCode() ?: 0)
        result = 31 * result + accessPem.hashCode()
        result = 31 * result + umengAppKey.hashCode()
        result = 31 * result + marketLinkForceUseChannel.hashCode()
        result = 31 * result + alist.hashCode()
        result = 31 * result + installUninstallListen.hashCode()
        result = 31 * result + adInitStartTime.hashCode()
        result = 31 * result + adInitEndTime.hashCode()
        result = 31 * result + oaidStartTime.hashCode()
        result = 31 * result + oaidEndTime.hashCode()
        return result
    }

    /**
     * Builds one line per group and queries the providers through their methods each time it is
     * called. userIdProvider, splashAdView and splashAdListener are not printed.
     */
    override fun toString(): String {
        var string = ""
        string = "${string}appInfo ==>  appName: ${appInfoProvider.appName}, version : 1.5.5, appClient: ${appInfoProvider.appClient()}, projectId: ${appInfoProvider.projectId()}\n"
        string = "${string}adParams ==> appId: ${adParamsProvider.appId()}, splashAdId, ${adParamsProvider.splashAdId()}, rewardAdId: ${adParamsProvider.rewardAdId()}, insertAdId: ${adParamsProvider.insertAdId()}, feedAdId: ${adParamsProvider.feedAdId()}, fullAdId: ${adParamsProvider.fullAdId()}{}\n"
        string = "${string}channelInfo ==> channel: ${channelInfoProvider.getChannel()}, realChannel: ${channelInfoProvider.realChannel()}\n"
        string = "${string}accessPem ==> $accessPem\n"
        string = "${string}marketLinkForceUseChannel ==> $marketLinkForceUseChannel\n"
        string = "${string}umengAppKey ==> $umengAppKey\n"
        string = "${string}alist ==> $alist\n"
        string = "${string}installUninstallListen ==> $installUninstallListen\n"
        string = "${string}adInitStartTime ==> $adInitStartTime\n"
        string = "${string}adInitEndTime ==> $adInitEndTime\n"
        string = "${string}oaidStartTime ==> $oaidStartTime\n"
        string = "${string}oaidEndTime ==> $oaidEndTime\n"
        return string
    }
}
