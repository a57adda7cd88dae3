/*
 * Renders an HTML string in Compose. HtmlCompat parses the string into a Spanned. The plain text
 * of that Spanned, or the output of the optional transformer, goes into an AnnotatedString
 * builder. Each recognised Android span is then turned into a SpanStyle over the same character
 * range. Links also get a "url_tag" string annotation. When onUrlClick is given, the result is
 * shown through ClickableText, which sends taps to UrlTagClickLambda; otherwise it is shown
 * through plain Text.
 */
package com.calrivik.android.core.designsystem.component.htmltext

import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

/**
 * fontSize is only passed to the RelativeSizeSpan conversion, and color is only applied in the
 * clickable branch.
 */
@Composable
public fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = NoOpTextLayoutListener,
    onUrlClick: ((String) -> Unit)? = null,
    fontSize: TextUnit = 14.sp,
    color: Color = Color.Black,
    mode: Int = HtmlCompat.FROM_HTML_MODE_COMPACT,
    linkStyle: SpanStyle =
        SpanStyle(
            // Platformun varsayılan bağlantı rengi
            color = Color(TextView(LocalContext.current).linkTextColors.defaultColor),
            textDecoration = TextDecoration.Underline,
        ),
    spannedTransformer: ((Spanned) -> AnnotatedString)? = null,
) {
    val builder = AnnotatedString.Builder()
    val spanned = HtmlCompat.fromHtml(text, mode)
    // Asking for spans of type Any returns every span, so the when below decides which ones are
    // kept; any type it does not list falls to else and is dropped.
    val spans = spanned.getSpans(0, spanned.length, Any::class.java)
    // Span offsets are read from the Spanned, so a transformer must return text with the same
    // character indices, or the styles and link ranges will not line up with the text.
    spannedTransformer?.let { builder.append(it(spanned)) } ?: builder.append(spanned.toString())
    spans
        .filterNot {
            // Bullet spans are filtered out before mapping, so list items keep their text but get
            // no bullet styling.
            it is BulletSpan
        }.forEach { span ->
            val (start, end) = spanned.getSpanStart(span) to spanned.getSpanEnd(span)
            val spanStyle: SpanStyle? =
                when (span) {
                    is RelativeSizeSpan -> span.spanStyle(fontSize)
                    is StyleSpan -> span.spanStyle()
                    is UnderlineSpan -> span.spanStyle()
                    is ForegroundColorSpan -> span.spanStyle()
                    is TypefaceSpan -> span.spanStyle()
                    is StrikethroughSpan -> span.spanStyle()
                    is SuperscriptSpan -> span.spanStyle()
                    is SubscriptSpan -> span.spanStyle()
                    is URLSpan -> {
                        // Storing the URL under "url_tag" over the exact link range lets a tap
                        // offset inside the link be matched back to its address.
                        builder.addStringAnnotation(
                            tag = "url_tag",
                            annotation = span.url,
                            start = start,
                            end = end,
                        )
                        linkStyle
                    }

                    else -> null
                }
            // Unrecognised spans yield null and add nothing. Spans that overlap, such as bold text
            // inside a link, each add their own style over their own range.
            spanStyle?.let { builder.addStyle(style = it, start = start, end = end) }
        }
    val annotatedString = builder.toAnnotatedString()
    onUrlClick?.let {
        // The click lambda is remembered by annotatedString and onUrlClick, so it is rebuilt only
        // when the text content or the handler changes.
        ClickableText(
            text = annotatedString,
            modifier = modifier,
            style = textStyle.copy(color = color),
            softWrap = softWrap,
            overflow = overflow,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            onClick = remember(annotatedString, onUrlClick) { UrlTagClickLambda(annotatedString, onUrlClick) },
        )
        // This return makes the let block produce no value, so the run branch runs only when
        // onUrlClick is null.
        return
    } ?: run {
        // Here textStyle is passed unchanged, so the color parameter has no effect on
        // non-clickable text.
        Text(
            text = annotatedString,
            modifier = modifier,
            style = textStyle,
            softWrap = softWrap,
            overflow = overflow,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
        )
    }
}
