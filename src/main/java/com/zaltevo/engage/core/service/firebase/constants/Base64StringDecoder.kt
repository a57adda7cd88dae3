/*
 * Turns Base64 text into a UTF-8 string using Android's decoder; malformed input makes
 * Base64.decode throw IllegalArgumentException.
 */
package com.zaltevo.engage.core.service.firebase.constants

import android.util.Base64

internal object Base64StringDecoder {
    fun decodeBase64(
        base64String: String
    ): String {
        val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
        return decodedBytes.toString(Charsets.UTF_8)
    }
}
