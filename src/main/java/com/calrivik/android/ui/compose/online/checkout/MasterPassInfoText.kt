/*
 * Renders small clickable text in which the range from start to end is coloured blue and carries a
 * string annotation, with taps routed through IntRangeAction.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.ui.compose.dashboard.banner.IntRangeAction

@Composable
fun MasterPassInfoText(start: Int, end: Int, onClick: () -> Unit, text : String, annotationTag : String) {
    val annotatedString = buildAnnotatedString {
        append(text)
        // start and end are character offsets into text, with end exclusive, and the colour span
        // and the annotation share them so both cover the same characters.
        addStyle(
            style = SpanStyle(color = colorResource(R.color.blue)),
            start = start,
            end = end
        )
        // The tag is the fixed literal PreliminaryInformation; only the annotation value comes
        // from annotationTag.
        addStringAnnotation(
            tag = "PreliminaryInformation",
            annotation = annotationTag,
            start = start,
            end = end
        )
    }
    // The click action is remembered with start, end and onClick as keys, so it is rebuilt only
    // when one of them changes.
    ClickableText(
        text = annotatedString,
        style = TextStyle(
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
            lineHeight = 17.sp
        ),
        onClick = remember(start, end, onClick) { IntRangeAction(start, end, onClick) }
    )
}
