package com.calrivik.android.ui.communicationpreferences

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

/**
 * Text whose first spanBlockerPart characters carry spanBlockerStyle. A tap reports the tapped
 * character index when it falls in that styled part, and -1 otherwise.
 */
@Suppress("DEPRECATION")
@Composable
fun SpannableText(
    modifier: Modifier = Modifier,
    text: String,
    handleClickActionOnTextFromIndex: (Int) -> Unit,
    spanBlockerPart: Int,
    spanBlockerStyle: SpanStyle,
) {
    val styledText = buildAnnotatedString {
        append(text)
        addStyle(spanBlockerStyle, 0, spanBlockerPart.coerceAtMost(text.length))
    }
    ClickableText(text = styledText, modifier = modifier) { index ->
        handleClickActionOnTextFromIndex(if (index < spanBlockerPart) index else -1)
    }
}
