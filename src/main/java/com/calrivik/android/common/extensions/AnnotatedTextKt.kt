package com.calrivik.android.common.extensions

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/**
 * Builds [mainText] with its [annotatedTextFirst] part drawn in [annotatedTextStyleFirst] and
 * marked with a string annotation, so a click on that part can be found by offset. When the main
 * text does not hold the part, the part is added after it.
 */
fun getAnnotatedString(
    mainText: String,
    annotatedTextFirst: String,
    annotatedTextStyleFirst: SpanStyle,
): AnnotatedString = buildAnnotatedString {
    val start = mainText.indexOf(annotatedTextFirst)
    val before = if (start >= 0) mainText.substring(0, start) else "$mainText "
    val after = if (start >= 0) mainText.substring(start + annotatedTextFirst.length) else ""
    append(before)
    pushStringAnnotation(tag = annotatedTextFirst, annotation = annotatedTextFirst)
    withStyle(annotatedTextStyleFirst) { append(annotatedTextFirst) }
    pop()
    append(after)
}
