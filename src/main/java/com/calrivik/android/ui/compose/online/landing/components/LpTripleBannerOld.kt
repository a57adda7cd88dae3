/*
 * Renders landing-page banners as a vertically scrolling list of tappable images. The list
 * composable takes the detail items, replaces null image and deeplink fields with empty strings,
 * and hands each item to the row composable. A tap on a row passes that row's deeplink string back
 * through the caller's routing callback, so navigation is decided outside these composables. A
 * preview feeds the list sample data and a callback that does nothing.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The list is capped at 600dp tall, and rows scroll inside that height. With three 195dp rows and
 * two 8dp gaps, the content is 3×195 + 2×8 = 601dp, which is 1dp more than the 600dp viewport, so
 * even three items need scrolling.
 */
@Composable
fun TripleBannerOld(
    detailItemList: ImmutableList<LandingDetailItem>,
    modifier: Modifier = Modifier,
    onDeeplinkRoute: (String?) -> Unit
) {
    // Because the height is fixed, the list's size does not depend on the item count. An empty
    // list still takes 600dp.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .height(600.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Because of `orEmpty()`, the row always receives non-null strings. A missing deeplink
        // reaches `onDeeplinkRoute` as an empty string rather than as null.
        items(detailItemList) { item ->
            TripleBannerOldItem(
                imageUrl = item.imageUrl.orEmpty(),
                webImageUrl = item.webImageUrl.orEmpty(),
                deeplinkUrl = item.deeplinkUrl.orEmpty(),
                onDeeplinkRoute = onDeeplinkRoute
            )
        }
    }
}

/**
 * Draws one 195dp-tall banner with 16dp of horizontal padding. The whole box is the click target.
 */
@Composable
fun TripleBannerOldItem(
    imageUrl: String,
    webImageUrl: String,
    deeplinkUrl: String,
    onDeeplinkRoute: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    // The click modifier comes after the padding and height modifiers, so it covers only the
    // padded 195dp area and not the 16dp side margins.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .padding(horizontal = 16.dp)
            .height(195.dp)
            .clickableWithoutRipple {
                // The callback receives the deeplink string unchanged. An empty string is
                // forwarded as is, so the callback has to handle that case.
                onDeeplinkRoute(deeplinkUrl)
            },
    ) {
        // `FillBounds` stretches the image to the box's exact size without keeping its aspect
        // ratio. The placeholder drawable is shown while the image loads, and the error drawable
        // is shown if loading fails.
        A101AsyncImage(
            url = imageUrl,
            modifier = Modifier.fillMaxSize(),
            contentDescription = "Banner Image",
            placeholderResId = R.drawable.ic_placeholder,
            errorResId = R.drawable.ic_error,
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Renders the banner list in the IDE preview only. Clicks do nothing here because the callback is
 * empty.
 */
@Preview
@Composable
fun TripleOldBannerPreview() {
    // Five sample items are passed, which is more than the 600dp viewport can show, so the preview
    // shows the list in its scrolling state.
    TripleBannerOld(
        detailItemList = listOf(
            LandingDetailItem(
                null,
                "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
                "https://example.com/web_image1.jpg",
                emptyList(),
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
                emptyList(),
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
                emptyList(),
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
                emptyList(),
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
                "https://example.com/image5.jpg",
                "https://example.com/web_image5.jpg",
                emptyList(),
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
        ).toImmutableList(),
        modifier = Modifier,
        onDeeplinkRoute = {}
    )
}
