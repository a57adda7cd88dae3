/*
 * Applies spans to a SpannableString: relative size, foreground color, a font loaded from
 * resources, and price styling that shrinks the part after the decimal comma. Each setter defaults
 * to covering the whole string and changes the receiver in place.
 */
package com.calrivik.android.common.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.res.ResourcesCompat
import com.cyrizo.a101.app.extensions.TypefaceSpan

fun SpannableString.setTextSize(
    size: Float,
    start: Int = 0,
    end: Int = length,
) {
    setSpan(
        RelativeSizeSpan(size),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableString.setTextColor(
    colorId: Int,
    start: Int = 0,
    end: Int = length,
) {
    // colorId is passed straight to ForegroundColorSpan, so it must be a resolved color int, not a
    // resource id.
    setSpan(
        ForegroundColorSpan(colorId),
        start, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableString.setFontFamily(
    cxt: Context,
    fontId: Int,
    start: Int = 0,
    end: Int = length,
) {
    // ResourcesCompat.getFont throws if fontId is not found. EXCLUSIVE_INCLUSIVE means text
    // inserted at the end of the range takes this font.
    setSpan(
        TypefaceSpan(ResourcesCompat.getFont(cxt, fontId)),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
}

/**
 * From the first comma to the end, the text is set to 60% size and given a BaselineShiftSpan, so
 * "12,99 ₺" styles ",99 ₺". A string with no comma is returned with no spans.
 */
fun String.formatAsPriceSpannable(): SpannableString {
    return SpannableString(this).apply {
        val commaIndex = indexOf(",")
        if (commaIndex != -1) {
            setSpan(RelativeSizeSpan(0.6f), commaIndex, this@formatAsPriceSpannable.length, 0)
            setSpan(BaselineShiftSpan(), commaIndex, this@formatAsPriceSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
