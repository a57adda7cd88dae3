package com.calrivik.android.core.designsystem.component.htmltext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Re-invokes [HtmlText] with the captured arguments when the scope is recomposed.
 */
class HtmlTextComposable(
    val html: String,
    val modifier: Modifier,
    val textStyle: TextStyle,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val onClick: ((offset: Int) -> Unit)?,
    val fontSize: TextUnit,
    val lineHeight: TextUnit,
    val overflow: TextOverflow,
    val linkStyle: SpanStyle?,
    val onLinkClick: ((url: String) -> Unit)?,
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        // Arguments are passed by position, so their order must match HtmlText's parameters;
        // same-typed pairs such as maxLines and minLines, or fontSize and lineHeight, would swap
        // silently.
        HtmlText(
            html,
            modifier,
            textStyle,
            softWrap,
            maxLines,
            minLines,
            onTextLayout,
            onClick,
            fontSize,
            lineHeight,
            overflow,
            linkStyle,
            onLinkClick,
        )
    }
}
