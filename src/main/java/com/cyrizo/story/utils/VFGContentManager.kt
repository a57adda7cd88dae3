/*
 * Formats a string with optional arguments, keeping the original text when none are given.
 */
package com.cyrizo.story.utils

import android.util.Log
import java.util.IllegalFormatException

fun safeFormat(original: String, args: Array<String>?): String {
    var result = original
    if (args?.isNotEmpty() == true) {
        try {
            result = String.format(original, *args)
        } catch (ex: IllegalFormatException) {
            val message = ex.message.toString()
            Log.e("Formatting error", message, ex)
        }
    }
    return result
}
