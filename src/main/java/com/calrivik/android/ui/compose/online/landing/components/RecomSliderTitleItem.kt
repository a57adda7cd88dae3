/*
 * Draws a detail item's name as a one-line black title in a lazy list entry. It uses the
 * tt_fors_medium font at 16sp with a 21sp line height and cuts long names with an ellipsis.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

/**
 * The LazyItemScope receiver means this can only be called inside a lazy list item block. A null
 * displayName gives an empty title.
 */
@Composable
internal fun LazyItemScope.RecomSliderTitleItem(
    item: LandingDetailItem,
) {
    A101Text(
        text = item.displayName.orEmpty(),
        color = colorResource(R.color.black),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            lineHeight = 21.sp,
        ),
    )
}
