/*
 * Produces a pseudo-unique device id, preferring a lowercase hex SHA-256 hash of the MediaDrm
 * unique-id property and otherwise using ANDROID_ID, and reads the app's version name from the
 * package manager.
 */
package com.zaltevo.engage.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaDrm
import android.os.Build
import android.provider.Settings
import com.zaltevo.engage.core.util.log.L
import java.security.MessageDigest
import java.util.UUID

object DeviceIds {

    /**
     * Get a pseudo-unique device_id using the [MediaDrm] or [Settings]
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context) = run {
        var deviceId: String? = null
        var mediaDrm: MediaDrm? = null

        try {
            // Widevine DRM scheme UUID
            mediaDrm = MediaDrm(
                UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
            )
            val uniqueId = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            val messageDigest = MessageDigest.getInstance("SHA-256").apply { update(uniqueId) }
            // Each digest byte becomes two hex digits, so the 32-byte SHA-256 digest gives a
            // 64-character string; a byte of 0x0A becomes "0a".
            deviceId = messageDigest.digest().fold("", { str, it -> str + "%02x".format(it) })

        } catch (e: Exception) {
            print(e.toString())
        } finally {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                mediaDrm?.release()
            else
                mediaDrm?.release()
        }

        if (deviceId == null)  // fall back to ANDROID_ID when MediaDrm gave no id
            deviceId = Settings.Secure.getString(
                context.applicationContext.contentResolver,
                Settings.Secure.ANDROID_ID
            )

        // Null only when the MediaDrm path failed and the ANDROID_ID lookup also returned null.
        deviceId
    }

    fun getAppVersionName(context: Context): String {
        val ctx = context.applicationContext
        return try {
            // Any failure is logged and turns into an empty version name instead of an exception.
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName
        } catch (throwable: Throwable) {
            L.e(throwable.message)
            ""
        }
    }
}
