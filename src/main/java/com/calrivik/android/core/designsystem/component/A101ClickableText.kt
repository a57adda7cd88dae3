/*
 * Wraps ClickableText with the app's default colour, size and font, and passes the tapped
 * character offset straight to onClick.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

/**
 * Styled text whose taps report the character offset, so callers can look up the annotation under
 * the tap.
 */
@Suppress("DEPRECATION")
@Composable
fun A101ClickableText(
    text: AnnotatedString,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    fontSize: TextUnit = 14.sp,
    fontFamily: FontFamily = FontFamily(Font(R.font.tt_fors_regular)),
) {
    // The base style is built only from the three parameters. Styles set on ranges inside the
    // AnnotatedString override it for those ranges.
    ClickableText(
        text = text,
        modifier = modifier,
        style = TextStyle(color = color, fontSize = fontSize, fontFamily = fontFamily),
        onClick = onClick,
    )
}
