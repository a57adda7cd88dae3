/*
 * Reads the debuggable flag and the power, network, battery and standby states from Android system
 * services; each query takes a Context and asks the service anew on every call, while the two
 * logging switches are fixed at false.
 */
package com.zaltevo.engage.core.util

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager

/** Build switches and the device states the SDK reports. */
object BuildFlags {

    fun logsEnabledByDefault(): Boolean = false

    /**
     * Constant false, so logging gated on it stays off whatever the device state.
     */
    fun isLoggingEnabled(): Boolean = false

    /**
     * True when the manifest marks the app debuggable: the FLAG_DEBUGGABLE bit is masked out of
     * applicationInfo.flags and compared with 0.
     */
    fun isDebugBuild(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** The tag a content download sends with its request: the screen density of the device. */
    fun buildTag(context: Context): String = context.screenDpi().toString()

    fun isInDozeMode(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isDeviceIdleMode

    fun isBatterySaverOn(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isPowerSaveMode

    /**
     * True only for RESTRICT_BACKGROUND_STATUS_ENABLED; a disabled saver or an app exempted from
     * it gives false.
     */
    fun isDataSaverOn(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).restrictBackgroundStatus ==
            ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED

    /**
     * activeNetwork is null when there is no default network, which this reads as unavailable.
     */
    fun isNetworkUnavailable(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork == null

    /**
     * BATTERY_PROPERTY_CAPACITY is the remaining charge in percent, so 57 comes back as 57.0.
     */
    fun batteryLevel(context: Context): Double =
        (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toDouble()

    /** The app standby bucket (10 active ... 45 restricted); 0 before API 28. */
    fun deviceStateCode(context: Context): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager).appStandbyBucket
        } else {
            0
        }
}
