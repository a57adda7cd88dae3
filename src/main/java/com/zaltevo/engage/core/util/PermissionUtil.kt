/*
 * Answers whether the app currently holds the overlay, contacts read and write, call log and phone
 * state permissions. Every check runs against the given context at call time and nothing is
 * cached. @JvmStatic lets Java callers use these as static methods.
 */
package com.zaltevo.engage.core.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import kotlin.jvm.JvmStatic

object PermissionUtil {
    /**
     * Overlay permission is a special setting, so it goes through Settings rather than
     * checkSelfPermission.
     */
    @JvmStatic
    fun canShowOverlays(context: Context): Boolean = Settings.canDrawOverlays(context)

    @JvmStatic
    fun canReadContacts(context: Context): Boolean =
        context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun canWriteContacts(context: Context): Boolean =
        context.checkSelfPermission(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun canReadCallLog(context: Context): Boolean =
        context.checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasPhoneState(context: Context): Boolean =
        context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
}
