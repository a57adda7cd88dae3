/*
 * Inline helpers that put a font, colour or size span on a SpannableString, covering the whole
 * text unless start and end narrow it.
 */
package com.cyrizo.a101.app.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Text later inserted at the span's end takes this font, but text inserted at its start does not.
 */
inline fun SpannableString.setFontFamily(
    cxt: Context,
    @FontRes fontRes: Int,
    start: Int = 0,
    end: Int = this.length
) =
    setSpan(TypefaceSpan(ResourcesCompat.getFont(cxt, fontRes)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

inline fun SpannableString.setTextColor(
    cxt: Context,
    @ColorRes color: Int,
    start: Int = 0,
    end: Int = this.length
) =
    setSpan(
        ForegroundColorSpan(cxt.resColor(color)),
        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

/**
 * AbsoluteSizeSpan(int) takes pixels, not dip; text inserted at either edge also takes this size.
 */
inline fun SpannableString.setTextSize(
    size: Int,
    start: Int = 0,
    end: Int = this.length
) =
    setSpan(
        AbsoluteSizeSpan(size),
        start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
