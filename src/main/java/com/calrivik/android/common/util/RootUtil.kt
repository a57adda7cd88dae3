/*
 * The root check runs three probes in order and stops at the first that is true: the build tags,
 * file existence on a fixed list of su paths, and a superuser APK or package lookup. Every probe
 * only reads; none runs a command.
 */
package com.calrivik.android.common.util

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Tells whether the device is rooted: a build signed with test keys, an su binary or a superuser
 * app on the usual paths.
 */
class RootUtil {

    fun isRooted(context: Context): Boolean =
        isTestKeysBuild() || hasSuBinary() || hasSuperuserApp(context)

    /**
     * Build.TAGS can be null; the == true comparison turns that into false.
     */
    private fun isTestKeysBuild(): Boolean = Build.TAGS?.contains("test-keys") == true

    private fun hasSuBinary(): Boolean = SU_PATHS.any { File(it).exists() }

    private fun hasSuperuserApp(context: Context): Boolean =
        File("/system/app/Superuser.apk").exists() || SUPERUSER_PACKAGES.any { isInstalled(context, it) }

    @Suppress("DEPRECATION")
    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: Exception) {
        false
    }

    private companion object {
        val SU_PATHS = listOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/su",
            "/system/bin/.ext/.su", "/system/sd/xbin/su", "/data/local/su", "/data/local/bin/su",
            "/data/local/xbin/su", "/system/usr/we-need-root/su-backup", "/system/xbin/mu",
        )
        val SUPERUSER_PACKAGES = listOf(
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
            "com.koushikdutta.superuser", "com.thirdparty.superuser",
        )
    }
}
