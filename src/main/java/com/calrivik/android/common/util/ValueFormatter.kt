/*
 * Formats a value by mode. Mode 0 casts it to Warning and returns its text. Any other mode
 * truncates a Number to a byte and prints two uppercase hex digits, so 300 gives 2C.
 */
package com.calrivik.android.common.util

import com.calrivik.android.data.remote.model.output.Warning

class ValueFormatter(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (mode) {
            0 -> {
                return (it as Warning).text.toString()
            }
            else -> {
                val hexByte = (it as Number).toByte()
                return "%02X".format(hexByte)
            }
        }
    }

    companion object {
        val WARNING_TEXT_MAPPER = ValueFormatter(0)

        val BYTE_HEX_FORMATTER = ValueFormatter(1)
    }
}
