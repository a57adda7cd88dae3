/*
 * Decodes a Base64 string to UTF-8 text when invoked, treating a null input as empty; malformed
 * Base64 makes decode throw IllegalArgumentException.
 */
package com.calrivik.android.ui.compose.online.checkout

import kotlin.io.encoding.Base64

internal class Base64DecodeAction(private val encodedValue: String?) : () -> String {
    @OptIn(kotlin.io.encoding.ExperimentalEncodingApi::class)
    override fun invoke(): String = Base64.decode(encodedValue.orEmpty()).decodeToString()
}
