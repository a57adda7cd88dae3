/*
 * Renders a fixed-height, scrollable list of tappable image banners for landing-page items.
 * TripleBanner turns each LandingDetailItem into plain values, with missing strings replaced by
 * empty text and missing colors by black text on white, and passes them to TripleBannerItem. Each
 * item draws its image across a 195dp box, lays a colored caption strip along the bottom and hands
 * its deeplink string to the caller's onDeeplinkRoute when tapped. TripleBannerPreview sends five
 * sample items through the same path.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.toColor
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds no state of its own; clicks are reported to the caller only through onDeeplinkRoute.
 */
@Composable
fun TripleBanner(
    detailItemList: ImmutableList<LandingDetailItem>,
    onDeeplinkRoute: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The fixed 600dp height bounds the list so it scrolls inside itself, and also lets it sit
    // inside a vertically scrolling parent, where an unbounded LazyColumn is not allowed. Each
    // item takes 195dp plus 16dp padding above and below, so 227dp; two items and the 8dp gap use
    // 462dp, leaving 138dp for part of a third.
    LazyColumn(
        modifier =
        modifier
            .fillMaxWidth()
            .height(600.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // No key is given, so items are tracked by their position in detailItemList.
        items(detailItemList) { item ->
            val imageUrl = item.imageUrl.orEmpty()
            val webImageUrl = item.webImageUrl.orEmpty()
            val deeplinkUrl = item.deeplinkUrl.orEmpty()
            val displayName = item.displayName.orEmpty()
            // Falls back to opaque black when textColor is null or its conversion yields null.
            val textColor = item.textColor?.toColor ?: Color(android.graphics.Color.parseColor("#000000"))
            // Same fallback rule as the text color, but the default is opaque white.
            val bg =
                item.bgColor?.toColor ?: Color(android.graphics.Color.parseColor("#FFFFFF"))
            TripleBannerItem(
                imageUrl = imageUrl,
                webImageUrl = webImageUrl,
                deeplinkUrl = deeplinkUrl,
                displayName = displayName,
                textColor = textColor,
                bgColor = bg,
                onDeeplinkRoute = onDeeplinkRoute
            )
        }
    }
}

/**
 * Receives values already resolved by TripleBanner; textColor and bgColor style only the caption
 * strip, not the image.
 */
@Composable
fun TripleBannerItem(
    imageUrl: String,
    webImageUrl: String,
    deeplinkUrl: String,
    displayName: String,
    textColor: Color,
    bgColor: Color,
    onDeeplinkRoute: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Padding comes before the click modifier, so the 16dp margin around the banner is not
    // tappable; children are stacked in order, so the caption is drawn over the image.
    Box(
        modifier =
        modifier
            .padding(16.dp)
            .height(195.dp)
            .clickableWithoutRipple {
                // Sends deeplinkUrl exactly as given, which is an empty string when the source
                // item had none.
                onDeeplinkRoute(deeplinkUrl)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // FillBounds stretches the image to the box's exact size, so its aspect ratio is not kept;
        // placeholder and error drawables are passed in as resource ids.
        A101AsyncImage(
            modifier = Modifier.fillMaxSize(),
            url = imageUrl,
            contentDescription = "Banner Image",
            contentScale = ContentScale.FillBounds,
            placeholderResId = R.drawable.ic_placeholder,
            errorResId = R.drawable.ic_error
        )

        // Bottom arrangement inside a full-size column pins the caption strip to the lower edge of
        // the image.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // Title area
            Box(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .background(bgColor)
                    .padding(8.dp),
                contentAlignment = Alignment.Center
            ) {
                // The 8dp padding here adds to the strip's own 8dp, so the text sits 16dp in from
                // each edge and the strip is the text height plus 32dp.
                Text(
                    text = displayName,
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    color = textColor,

                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Design-time preview only; it shows the banner list with sample data.
 */
@Preview
@Composable
fun TripleBannerPreview() {
    // All five items have a null deeplinkUrl, so a tap in the preview routes an empty string.
    val list =
        listOf(
            LandingDetailItem(
                deeplinkUrl = null,
                imageUrl = "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
                webImageUrl = "https://example.com/web_image1.jpg",
                landingProducts = emptyList(),
                displayName = "Item 1",
                text = "Description 1",
                id = "1",
                type = "type1",
                redirectUrl = "https://example.com/redirect1",
                isWideImage = false,
                itemsType = null,
                textColor = "#000000",
                bgColor = "#FFFFFF"
            ),
            LandingDetailItem(
                deeplinkUrl = null,
                imageUrl = "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
                webImageUrl = "https://example.com/web_image2.jpg",
                landingProducts = emptyList(),
                displayName = "Item 2",
                text = "Description 2",
                id = "2",
                type = "type2",
                redirectUrl = "https://example.com/redirect2",
                isWideImage = true,
                itemsType = null,
                textColor = "#000000",
                bgColor = "#FFFFFF"
            ),
            LandingDetailItem(
                deeplinkUrl = null,
                imageUrl = "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
                webImageUrl = "https://example.com/web_image3.jpg",
                landingProducts = emptyList(),
                displayName = "Item 3",
                text = "Description 3",
                id = "3",
                type = "type3",
                redirectUrl = "https://example.com/redirect3",
                isWideImage = false,
                itemsType = null,
                textColor = "#000000",
                bgColor = "#FFFFFF"
            ),
            LandingDetailItem(
                deeplinkUrl = null,
                imageUrl = "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
                webImageUrl = "https://example.com/web_image4.jpg",
                landingProducts = emptyList(),
                displayName = "Item 4",
                text = "Description 4",
                id = "4",
                type = "type4",
                redirectUrl = "https://example.com/redirect4",
                isWideImage = true,
                itemsType = null,
                textColor = "#000000",
                bgColor = "#FFFFFF"
            ),
            LandingDetailItem(
                deeplinkUrl = null,
                imageUrl = "https://example.com/image5.jpg",
                webImageUrl = "https://example.com/web_image5.jpg",
                landingProducts = emptyList(),
                displayName = "Item 5",
                text = "Description 5",
                id = "5",
                type = "type5",
                redirectUrl = "https://example.com/redirect5",
                isWideImage = false,
                itemsType = null,
                textColor = "#000000",
                bgColor = "#FFFFFF"
            )
        ).toImmutableList()
    // The no-op callback means taps in the preview have no effect.
    TripleBanner(
        detailItemList = list,
        onDeeplinkRoute = {},
        modifier = Modifier
    )
}
