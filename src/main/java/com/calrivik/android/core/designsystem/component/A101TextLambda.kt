/*
 * Renders design-system text on top of Material 3 Text. The String overload can add a background
 * and a shadow before it delegates, while the AnnotatedString overload passes its settings
 * straight through. A101TextLambda stores the first eleven arguments of a String call as fields
 * and replays them through invoke. A recomposition therefore redraws the same text, colors,
 * alignment, style, spacing, line limits and overflow.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.Lambda

// Calls A101Text again with the captured arguments when its scope recomposes.
class A101TextLambda(
    val text: String,
    val modifier: Modifier,
    val color: Color,
    val background: Color,
    val shadowColor: Color,
    val textAlign: TextAlign?,
    val style: TextStyle,
    val letterSpacing: TextUnit,
    val minLines: Int,
    val maxLines: Int,
    val overflow: TextOverflow,
    // Changed and default flags captured together with the call.
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2) {

    /**
     * Replays the stored call. Font size, weight, family, line height and decoration are not
     * stored, so each replay uses A101Text's defaults for them.
     */
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so the field order must match the first eleven
        // parameters of A101Text. Reordering either side shifts values into the wrong slots, for
        // example background would land in color.
        A101Text(
            text, modifier, color,
            background,
            shadowColor,
            textAlign,
            style,
            letterSpacing,
            minLines,
            maxLines,
            overflow
        )
    }
}

/**
 * The design system's text: [style] with [color], the font settings, [letterSpacing] and [textAlign] on top; a
 * specified [background] fills the text's bounds and a specified [shadowColor] draws a shadow.
 */
@Composable
fun A101Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    background: Color = Color.Unspecified,
    shadowColor: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    // A shadow is added only when shadowColor is specified, and it replaces any shadow already in
    // style, using Shadow's default zero offset and zero blur. With Color.Unspecified the style
    // passes through unchanged, including any shadow it already had.
    val textStyle = if (shadowColor != Color.Unspecified) style.copy(shadow = Shadow(color = shadowColor)) else style
    // Explicit arguments left unspecified or null fall back to the matching values in textStyle.
    // The background is appended after the caller's modifier, so it fills only the area inside it.
    // With Modifier.padding(8.dp), for example, the color covers the text but not the 8 dp margin.
    Text(
        text = text,
        modifier = if (background != Color.Unspecified) modifier.background(background) else modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        lineHeight = lineHeight,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = textStyle,
    )
}

/**
 * [A101Text] for styled text: the same settings applied to an [AnnotatedString].
 */
@Composable
fun A101Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
) {
    // This overload has no background, shadow, letter spacing or decoration parameters, so those
    // can come only from style. Spans inside the AnnotatedString still override these settings
    // over their own ranges.
    Text(
        text = text, modifier = modifier, color = color, fontSize = fontSize, fontWeight = fontWeight,
        fontFamily = fontFamily, lineHeight = lineHeight, textAlign = textAlign, overflow = overflow,
        maxLines = maxLines, minLines = minLines, style = style,
    )
}
