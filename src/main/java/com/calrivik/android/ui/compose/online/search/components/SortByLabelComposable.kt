/*
 * Renders a sort label as a single black A101Text in 14 sp regular-weight tt_fors_regular type
 * with a 20 sp line height.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

@Composable
fun BoxScope.SortByLabelComposable(label: String?) {
    // Neither the FontFamily nor the TextStyle is remembered, so both are built again on every
    // recomposition.
    val correctFontFamily = FontFamily(Font(R.font.tt_fors_regular))

    val style = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = correctFontFamily,
        lineHeight = 20.sp
    )

    A101Text(
        text = label.orEmpty(),
        color = colorResource(id = R.color.black),
        style = style
    )
}
