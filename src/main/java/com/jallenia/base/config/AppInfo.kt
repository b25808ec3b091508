/*
 * Holds app-wide version, channel and device-vendor values in one singleton. Call init once with a
 * Context before reading them; until then they keep their empty, zero or DEFAULT values. init
 * fills version and versionCode from the package info, channel from the Walle channel reader, and
 * realChannel by matching the device manufacturer.
 */
package com.jallenia.base.config

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.jallenia.ad.util.LogUtil
import com.meituan.android.walle.WalleChannelReader
import java.util.Locale

object AppInfo {

    var TAG = AppInfo::class.java.simpleName
    var token: String = ""
    var channel: String = ""
    var version: String = ""          //app 版本号
    var versionCode: Int = 0
    var androidId: String? = ""
    var realChannel: RealChannel = RealChannel.DEFAULT


    /**
     * Reads this package's versionName; any exception yields an empty string.
     */
    private fun getAppVersion(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same lookup as getAppVersion, but returns versionCode, or 0 if the lookup throws.
     */
    private fun getAppVersionCode(context: Context): Int {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            0
        }
    }

    /**
     * A null result from Walle becomes "002" and an empty one "001", so the returned channel is
     * never empty.
     */
    private fun getChannelName(context: Context): String {
        val channel = WalleChannelReader.getChannel(context)
        if (channel == null) {
            return "002"
        } else if (channel.isEmpty()) {
            return "001"
        }
        return channel
    }

    /**
     * Lowercases the manufacturer and returns the first constant whose lowercased name it
     * contains, checked in the order HUEWAI, VIVO, XIAOMI, OPPO. For example, "Xiaomi" gives
     * XIAOMI, and an unmatched or empty maker gives DEFAULT.
     */
    fun detectRealChannel(): RealChannel {
        val name = Build.MANUFACTURER.lowercase(Locale.getDefault())
        if (TextUtils.isEmpty(name)) {
            return RealChannel.DEFAULT
        }
        LogUtil.d(TAG, name)
        return if (name.contains(RealChannel.HUEWAI.name.lowercase(Locale.getDefault()))) {
            RealChannel.HUEWAI
        } else if (name.contains(RealChannel.VIVO.name.lowercase(Locale.getDefault()))) {
            RealChannel.VIVO
        } else if (name.contains(RealChannel.XIAOMI.name.lowercase(Locale.getDefault()))) {
            RealChannel.XIAOMI
        } else if (name.contains(RealChannel.OPPO.name.lowercase(Locale.getDefault()))) {
            RealChannel.OPPO
        } else {
            RealChannel.DEFAULT
        }
    }


    /**
     * Each constant carries a three-digit code in value, which init logs next to the name.
     */
    enum class RealChannel(var value: String) {
        OPPO("001"),
        VIVO("002"),
        XIAOMI("003"),
        HUEWAI("004"),
        DEFAULT("000")
    }

    fun init(context: Context) {
        version = getAppVersion(context)
        channel = getChannelName(context)
        versionCode = getAppVersionCode(context)
        // androidId is reset to an empty string on every init.
        androidId = ""

        realChannel = detectRealChannel()
        LogUtil.d(TAG, realChannel.name + "  " + realChannel.value)
    }
}
