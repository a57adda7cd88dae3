/*
 * Holds a badge split into plain top text and styled bottom text.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.ui.text.AnnotatedString

data class ParsedBadgeInfo(
    val topPart: String = "",
    val bottomPart: AnnotatedString = AnnotatedString("")
)
