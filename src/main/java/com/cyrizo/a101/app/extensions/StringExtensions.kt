/*
 * String helpers that parse HTML, check email and URL shapes, and capitalise words.
 */
package com.cyrizo.a101.app.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import java.util.Locale

fun String.fromHtml(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

inline val CharSequence?.isValidEmail get() = !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

inline val String.isValidImageUrl: Boolean
    get() {
        val imgExt = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "svg")
        return try {
            // Only the trimmed suffix is checked, so "photo.PNG " passes, but a link with a query
            // after the extension fails.
            imgExt.any { this.trim().endsWith(".$it", ignoreCase = true) }
        } catch (e: Exception) {
            false
        }
    }

inline val String?.isValidUrl: Boolean
    get() {
        return !isNullOrEmpty() &&
                (this.trim().startsWith("http://", ignoreCase = true) ||
                        this.trim().startsWith("https://", ignoreCase = true))
    }

inline fun String.toUpperCaseEachWord(): String {
    return try {
        // Each word gets a trailing space, so "ab cd" gives "Ab Cd ". A double or leading space
        // yields an empty word, substring then throws, and the input comes back unchanged.
        split(" ".toRegex()).dropLastWhile { it.isEmpty() }.joinToString("") {
            "${it.substring(0, 1).uppercase(Locale.getDefault())}${it.substring(1)} "
        }
    } catch (e: IndexOutOfBoundsException) {
        this
    }
}
