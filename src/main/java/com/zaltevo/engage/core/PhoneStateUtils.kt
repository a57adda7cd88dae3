/*
 * Converts the TelephonyManager call-state extra into a numeric phone state.
 */
package com.zaltevo.engage.core

import android.telephony.TelephonyManager

/**
 * Never fails: a null or unrecognised extra maps to 1, idle.
 */
internal object PhoneStateUtils {

    // 1 = idle, 2 = ringing, 3 = off-hook
    fun toPhoneState(extraState: String?): Int =
        when (extraState) {
            TelephonyManager.EXTRA_STATE_RINGING -> 2
            TelephonyManager.EXTRA_STATE_OFFHOOK -> 3
            else -> 1
        }
}
