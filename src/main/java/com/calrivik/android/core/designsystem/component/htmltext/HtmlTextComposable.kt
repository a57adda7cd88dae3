/*
 * Holds every argument of an HtmlText call in an object that is itself a composable function
 * value, so the text can be passed around and rendered later by invoking it. The object keeps no
 * state beyond these read-only properties, and invoking it simply renders HtmlText again with the
 * same values.
 */
package com.calrivik.android.core.designsystem.component.htmltext

import android.text.Spanned
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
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
    val overflow: TextOverflow,
    val maxLines: Int,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val onUrlClick: ((url: String) -> Unit)?,
    val fontSize: TextUnit,
    val color: Color,
    val mode: Int,
    val linkStyle: SpanStyle,
    val spannedTransformer: ((Spanned) -> AnnotatedString)?,
) : (@Composable () -> Unit) {

    /**
     * Each property is forwarded unchanged, with no defaults of its own, so any change to
     * HtmlText's parameter list must also be made in this constructor.
     */
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so their order must match HtmlText's parameters.
        HtmlText(
            html,
            modifier,
            textStyle,
            softWrap,
            overflow,
            maxLines,
            onTextLayout,
            onUrlClick,
            fontSize,
            color,
            mode,
            linkStyle,
            spannedTransformer,
        )
    }
}
