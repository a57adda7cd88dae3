/*
 * Renders a landing-page campaign block: a rounded card whose background image stretches over its
 * full bounds, with a blank band at the top and a two-column grid of square brand tiles below it.
 * The outer composable loops over the block's brand items and wraps each in
 * CampaignBannerContainer. That container makes the tile square and clickable, then hands the item
 * to CampaignBannerContent to draw. A tap passes the tapped item up through both callbacks to the
 * caller.
 */
package com.calrivik.android.ui.compose.online.landing.components

import android.annotation.SuppressLint
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

/**
 * The caller's modifier sizes the outer Box. The card's height comes from the Column only, because
 * the background image is sized with matchParentSize.
 */
@SuppressLint("ComposeModifierReused")
@Composable
fun LpCampaignBannerWithBgComponent(
    items: LandingItem,
    modifier: Modifier = Modifier,
    onItemClick: (LandingDetailItem) -> Unit,
) {
    Box(
        modifier =
            modifier
                .clip(RoundedCornerShape(16.dp))
                .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        // FillBounds stretches the image to the card's exact size without keeping its aspect
        // ratio. matchParentSize keeps the image from widening or heightening the Box.
        AsyncImage(
            model = items.bgImageUrl,
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(16.dp)),
            contentScale = ContentScale.FillBounds,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
        ) {
            // The empty text draws nothing. Its padding (32 dp top plus 70 dp bottom, plus one
            // empty line of height) reserves the top band where the background shows through above
            // the tiles.
            Text(
                text = "",
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp, top = 32.dp, bottom = 70.dp),
            )
            // The two chained paddings add up to 16 dp on each side and 12 dp above and below the
            // grid. With a 360 dp width, 328 dp remain; subtracting the 16 dp gap leaves two tiles
            // of 156 dp each.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .padding(horizontal = 0.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                maxItemsInEachRow = 2,
            ) {
                // weight(1f) splits each row's free width evenly. With an odd number of items, the
                // last one sits alone in its row, takes the full width and, being square, becomes
                // that tall.
                items.brandItems.forEach { landingDetailItem ->
                    CampaignBannerContainer(
                        modifier = Modifier.weight(1f),
                        item = landingDetailItem,
                        onItemClick = { onItemClick(it) },
                    )
                }
            }
        }
    }
}

@Composable
fun CampaignBannerContainer(
    item: LandingDetailItem,
    modifier: Modifier = Modifier,
    onItemClick: (LandingDetailItem) -> Unit,
) {
    Surface (
        modifier = modifier
            .aspectRatio(1f)
            .clickableWithoutRipple {
                // The tile sends the item it wraps, so the outer callback learns which brand was
                // tapped. The tap gives no ripple feedback.
                onItemClick(item)
            },
        shape = RoundedCornerShape(16.dp)
    ){
        CampaignBannerContent(
            item
        )
    }
}

/**
 * The preview uses a single brand item, so it shows the lone-item case, where one tile spans the
 * whole row.
 */
@Preview(showBackground = true, heightDp = 640, widthDp = 360)
@Composable
fun LpCampaignBannerWithBgComponentPreview() {
    A101Theme {
        LpCampaignBannerWithBgComponent(
            items = LandingItem(
                itemId = "",
                type = "BLOCK",
                id = "",
                entryId = "",
                title = "Block Title 1 Hero",
                titleColor = "#FF0000",
                text = "Block Subtitle 1",
                textColor = "#FF00FF",
                bgImageUrl = "",
                displayName = null,
                isSlider = false,
                brandItems = listOf(
                    LandingDetailItem(
                        title = "Row Item Title 1-1",
                        text = "Row Item Subtitle 1-1",
                        imageUrl = "",
                        redirectUrl = "",
                        bgColor = "#dad74f",
                        displayName = "Buton Text",
                        deeplinkUrl = "",
                        landingProducts = null,
                    ),
                ),
            ),
            onItemClick = {},
        )
    }
}
