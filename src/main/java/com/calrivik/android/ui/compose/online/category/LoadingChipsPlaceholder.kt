/*
 * Skeleton row of four rounded chip placeholders on a light grey strip, shown while chips load.
 * Its `LazyItemScope` receiver means it is emitted as an item of a lazy list.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.google.accompanist.placeholder.material.placeholder

/**
 * The row scrolls horizontally because the chips have fixed widths: 4 × (102dp + 8dp) plus 24dp
 * padding is 464dp, wider than many phone screens.
 */
val LoadingChipsPlaceholder: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.ultra_light_gray))
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The count is fixed and does not depend on how many real chips will load.
        repeat(4) {
            // Modifier order matters here: the border is drawn first with its own rounded shape,
            // then `clip` rounds the white placeholder drawn after it to the same 10dp corners.
            Box(
                modifier = Modifier
                    .height(36.dp)
                    .width(102.dp)
                    .border(1.dp, Color(0xFFEBF0F8), RoundedCornerShape(10.dp))
                    .clip(RoundedCornerShape(10.dp))
                    .placeholder(
                        visible = true,
                        color = Color.White,
                    )
            )
            // A spacer follows every chip, including the last, so the row ends with an extra 8dp
            // gap before the end padding.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
