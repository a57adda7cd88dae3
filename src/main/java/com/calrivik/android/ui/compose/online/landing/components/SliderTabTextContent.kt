/*
 * Draws a tab label inside a row: white when selected, black otherwise, on one line of 12sp text
 * that ends in an ellipsis when it does not fit.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

/**
 * The padding, font and line height match the label in BrandLazyRowContent. The RowScope receiver
 * only limits where this can be called, since no row-specific modifier is used.
 */
@Composable
internal fun RowScope.SliderTabTextContent(
    isSelected: Boolean,
    text: String,
) {
    A101Text(
        text = text,
        modifier = Modifier.padding(PaddingValues(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 10.dp)),
        color = if (isSelected) Color.White else Color.Black,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            lineHeight = 17.sp,
        ),
    )
}
