/*
 * Converts a numeric phone state back into the matching TelephonyManager state extra string.
 */
package com.zaltevo.engage.core

import android.telephony.TelephonyManager

internal object PhoneStateExtras {
    // Inverse of PhoneStateUtils.toPhoneState: 1 = idle, 2 = ringing, 3 = off-hook
    fun toExtraState(phoneState: Int): String =
        when (phoneState) {
            2 -> TelephonyManager.EXTRA_STATE_RINGING
            3 -> TelephonyManager.EXTRA_STATE_OFFHOOK
            // Any value outside 1 to 3 falls to the else branch and throws
            // NoWhenBranchMatchedException.
            1 -> TelephonyManager.EXTRA_STATE_IDLE
            else -> throw NoWhenBranchMatchedException()
        }
}
