/*
 * Renders a horizontally scrolling strip of campaign banner images from a list of landing items
 * and reports the tapped item's deeplink to the caller. VerticalCampaignBanner turns each item's
 * nullable fields into empty strings and passes them to VerticalCampaignBannerItem, which draws
 * one image inside a fixed-size clickable box. A tap travels from the item's box through its
 * callback up to the outer onClick. A preview builds five sample items to show the strip.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Lays the items out left to right. An empty list renders an empty 270dp-tall row. The caller's
 * onClick gets the tapped item's deeplink, or an empty string when the item has none.
 */
@Composable
fun VerticalCampaignBanner(
    detailItemList: ImmutableList<LandingDetailItem>,
    onClick: (deeplink: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row height of 270dp caps each item's height. Each child is 150dp wide plus 16dp padding
    // per side, so it takes 182dp, with an extra 8dp gap between neighbours.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .height(270.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Null fields become empty strings here so the item composable can take non-null Strings.
        items(detailItemList) { item ->
            val imageUrl = item.imageUrl ?: ""
            val webImageUrl = item.webImageUrl ?: ""
            val redirectUrl = item.redirectUrl ?: ""
            val deeplinkUrl = item.deeplinkUrl ?: ""

            // The callback ignores the string the item passes back and reads item.deeplinkUrl
            // again. Both give the same value, because the item passes back the deeplinkUrl it was
            // given.
            VerticalCampaignBannerItem(
                imageUrl = imageUrl,
                webImageUrl = webImageUrl,
                redirectUrl = redirectUrl,
                deeplinkUrl = deeplinkUrl,
                onClick = {
                    onClick(item.deeplinkUrl ?: "")
                }
            )
        }
    }
}

/**
 * Shows imageUrl only. A tap anywhere on the sized box calls onClick with deeplinkUrl.
 */
@Composable
fun VerticalCampaignBannerItem(
    imageUrl: String,
    webImageUrl: String,
    redirectUrl: String,
    deeplinkUrl: String,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Padding comes before the size modifiers, so it sits outside the 150 by 270 area. Inside a
    // 270dp row, the 32dp of vertical padding leaves at most 238dp, and height(270) is held within
    // that limit.
    val itemModifier = modifier
        .padding(16.dp)
        .width(150.dp)
        .height(270.dp)
    // clickable is chained after the padding, so the 16dp margin around the image does not respond
    // to taps.
    Box(
        modifier = itemModifier.clickable { onClick(deeplinkUrl) },
        contentAlignment = Alignment.TopStart
    ) {
        // FillBounds stretches the image to the box on both axes and ignores its aspect ratio. The
        // placeholder shows while loading and the error drawable shows if loading fails.
        A101AsyncImage(
            url = imageUrl,
            contentDescription = "Banner Image",
            modifier = Modifier.fillMaxSize(),
            placeholderResId = R.drawable.ic_placeholder,
            errorResId = R.drawable.ic_error,
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Preview only, with a no-op click handler.
 */
@Preview
@Composable
fun VerticalCampaignBannerPreview() {
    // Five items that differ only in index, title, description, type, link and boolean. That is
    // enough to fill and scroll the row.
    val items = listOf(
        LandingDetailItem(
            null,
            "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
            "https://example.com/web_image1.jpg",
            listOf(),
            "Item 1",
            "Description 1",
            "1",
            "type1",
            "https://example.com/redirect1",
            false,
            null,
            "#000000",
            "#FFFFFF",
            ""
        ),
        LandingDetailItem(
            null,
            "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
            "https://example.com/web_image2.jpg",
            listOf(),
            "Item 2",
            "Description 2",
            "2",
            "type2",
            "https://example.com/redirect2",
            true,
            null,
            "#000000",
            "#FFFFFF",
            ""
        ),
        LandingDetailItem(
            null,
            "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
            "https://example.com/web_image3.jpg",
            listOf(),
            "Item 3",
            "Description 3",
            "3",
            "type3",
            "https://example.com/redirect3",
            false,
            null,
            "#000000",
            "#FFFFFF",
            ""
        ),
        LandingDetailItem(
            null,
            "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
            "https://example.com/web_image4.jpg",
            listOf(),
            "Item 4",
            "Description 4",
            "4",
            "type4",
            "https://example.com/redirect4",
            true,
            null,
            "#000000",
            "#FFFFFF",
            ""
        ),
        LandingDetailItem(
            null,
            "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
            "https://example.com/web_image5.jpg",
            listOf(),
            "Item 5",
            "Description 5",
            "5",
            "type5",
            "https://example.com/redirect5",
            false,
            null,
            "#000000",
            "#FFFFFF",
            ""
        )

    ).toImmutableList()

    // Passes a plain Modifier, so only the row's own width and height apply.
    VerticalCampaignBanner(
        detailItemList = items,
        onClick = {},
        modifier = Modifier
    )
}
