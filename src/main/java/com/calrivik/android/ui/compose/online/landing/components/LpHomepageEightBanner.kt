/*
 * Renders a landing section as a header line above a horizontal row of square, rounded image tiles
 * built from a LandingItem's brandItems. The outer composable sizes each tile and hands the click
 * callback down to the container, which reports the tapped LandingDetailItem back unchanged. Tile
 * artwork comes from the composable that LandingBannerImageLambda returns for each item.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

/**
 * Compose landing homepage banner.
 *
 * Header text followed by a horizontal LazyRow of square (1:1) image banners.
 */
@Composable
fun LpHomePageEightBannerComponent(
    landingItem: LandingItem,
    headerText: String,
    modifier: Modifier = Modifier,
    onItemClick: (LandingDetailItem) -> Unit
) {
    Column(modifier = modifier) {
        // The header uses a fixed 16sp medium font in black and keeps 12dp of space above the row.
        A101Text(
            text = headerText,
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            ),
            color = colorResource(R.color.black),
            modifier = Modifier.padding(bottom = 12.dp)
        )

        // Tile width is the row width divided by the item count, and height then follows from the
        // 1:1 ratio, so with 4 items each tile is a quarter-width square and fewer items give
        // larger tiles.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // A null brandItems list is treated as empty, so only the header shows and the row
            // renders no banners.
            items(
                items = landingItem.brandItems ?: emptyList()
            ) { item ->
                // Each tile takes an equal share of the row's width
                LpHomePageEightBannerContainer(
                    item = item,
                    modifier = Modifier.fillParentMaxWidth(1f / (landingItem.brandItems?.size ?: 1)),
                    onItemClick = onItemClick
                )
            }
        }
    }
}

/**
 * The caller's modifier comes first so its width is fixed before aspectRatio(1f) derives the
 * matching height. A tap passes this same item to onItemClick.
 */
@Composable
fun LpHomePageEightBannerContainer(
    item: LandingDetailItem,
    modifier: Modifier = Modifier,
    onItemClick: (LandingDetailItem) -> Unit
) {
    Surface(
        modifier = modifier
            .aspectRatio(1f)
            .clickableWithoutRipple { onItemClick(item) },
        shape = RoundedCornerShape(16.dp),
    ) {
        // LandingBannerImageLambda returns a composable lambda, and the trailing () invokes it at
        // once inside the Surface's content.
        LandingBannerImageLambda(item)()
    }
}

@Preview
@Composable
fun LpHomePageEightBannerComponentPreview() {
    // Wrapping in A101Theme lets the Surface and text resolve theme values in the preview.
    A101Theme {
        LpHomePageEightBannerComponent(
            // With no detail items, the preview shows only the header above an empty row.
            landingItem = LandingItem(
                itemId = "",
                type = "",
                id = "",
                entryId = "",
                brandItems = emptyList(),
                displayName = null,
                isSlider = null
            ),
            headerText = "Senin İçin Seçtiklerimiz",
            onItemClick = {}
        )
    }
}
