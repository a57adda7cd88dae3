/*
 * Converts android.text spans into Compose SpanStyle values, one extension per span type. Each
 * extension reads one field of its span and sets only the matching SpanStyle property, leaving
 * every other property unspecified. Overlapping spans can then be merged without undoing each
 * other.
 */
package com.calrivik.android.core.designsystem.component.htmltext

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

// The Compose style of each platform span HtmlText maps; null where the span carries nothing
// Compose can show.

internal fun RelativeSizeSpan.spanStyle(fontSize: TextUnit): SpanStyle = SpanStyle(fontSize = fontSize * sizeChange)

/**
 * style holds a Typeface constant. NORMAL or any other value gives null, so no style is added.
 */
internal fun StyleSpan.spanStyle(): SpanStyle? = when (style) {
    Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
    Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
    // Sets weight and style together in one SpanStyle.
    Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
    else -> null
}

/**
 * Overlapping underline and strikethrough spans give two separate SpanStyles, each with a single
 * decoration.
 */
internal fun UnderlineSpan.spanStyle(): SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline)

/**
 * foregroundColor is an ARGB Int, read as such by Color(Int); for example 0xFFFF0000 gives opaque
 * red.
 */
internal fun ForegroundColorSpan.spanStyle(): SpanStyle = SpanStyle(color = Color(foregroundColor))

/**
 * The family name must match exactly. Any other name, such as "cursive", or a null family gives
 * null.
 */
internal fun TypefaceSpan.spanStyle(): SpanStyle? = when (family) {
    "monospace" -> SpanStyle(fontFamily = FontFamily.Monospace)
    "serif" -> SpanStyle(fontFamily = FontFamily.Serif)
    "sans-serif" -> SpanStyle(fontFamily = FontFamily.SansSerif)
    else -> null
}

internal fun StrikethroughSpan.spanStyle(): SpanStyle = SpanStyle(textDecoration = TextDecoration.LineThrough)

/**
 * Only the baseline moves; the font size is left as it is.
 */
internal fun SuperscriptSpan.spanStyle(): SpanStyle = SpanStyle(baselineShift = BaselineShift.Superscript)

/**
 * Same as superscript, but shifted down.
 */
internal fun SubscriptSpan.spanStyle(): SpanStyle = SpanStyle(baselineShift = BaselineShift.Subscript)
