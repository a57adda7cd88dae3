/*
 * Decodes a fixed Base64 literal into bytes and returns them as a String in the platform default
 * charset.
 */
package com.zaltevo.engage.firebase

import android.util.Base64

internal object EncodedValueDecoder {
    @JvmStatic
    fun decode(): String {
        val base64String = "Njc0MTE5MzMwNjE5"
        val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
        return String(decodedBytes)
    }
}
