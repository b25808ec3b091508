/*
 * Reads device state on demand. ChargingHelper takes the battery state from the sticky battery
 * broadcast. DeviceSecurityUtils answers separate yes/no checks: su files on disk, the USB
 * debugging setting, a ready SIM, a VPN transport on the active network and a JVM proxy property.
 * Nothing is cached, so each call reads the system again.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.provider.Settings
import android.telephony.TelephonyManager
import java.io.File

/**
 * The battery state: charging or not, and through what (a BatteryManager.BATTERY_PLUGGED_* value,
 * 0 when unplugged).
 */
class ChargingState(val isCharging: Boolean, val chargingType: Int)

object ChargingHelper {
    fun getChargingState(context: Context): ChargingState {
        // Registering a null receiver only returns the last sticky ACTION_BATTERY_CHANGED intent,
        // or null. With a null intent, status becomes -1 and plugged 0, so the state reads as not
        // charging.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val status = battery?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        val plugged = battery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0
        // A full battery also counts as charging: status FULL with plugged 2 gives
        // ChargingState(true, 2).
        val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        return ChargingState(charging, plugged)
    }
}

/**
 * The device traits the ad server uses to tell real users from test rigs.
 */
object DeviceSecurityUtils {
    private val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk")

    fun isRooted(): Boolean = suPaths.any { File(it).exists() }

    fun isAdbEnabled(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    fun hasSimCard(context: Context): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
        return tm.simState == TelephonyManager.SIM_STATE_READY
    }

    fun hasVpn(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // No active network, or no capabilities for it, answers false.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    fun hasProxy(context: Context): Boolean = !System.getProperty("http.proxyHost").isNullOrEmpty()
}
