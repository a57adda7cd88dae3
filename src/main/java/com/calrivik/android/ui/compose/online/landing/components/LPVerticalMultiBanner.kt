/*
 * Renders a titled row of tappable banner images for a landing page, scrolling sideways. The
 * caller passes detail items, a title and a click handler. Based on the list size, the row picks
 * one of two item composables for all of its items. Each tap forwards that item's deeplink URL to
 * the handler, or an empty string when the URL is null. Lists of three or fewer get banners half
 * the screen width wide, and longer lists get fixed 140 by 230 dp cards.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Sample item shared by every preview below. Of its properties, the composables here read only the
 * image and deeplink URLs.
 */
private val previewLandingDetailItem = LandingDetailItem(
    "",
    "",
    "",
    listOf(),
    "Akıllı saat",
    "Kadın Giyim",
    "1",
    "CATEGORY",
    "",
    false,
    null,
    "#000000",
    "#FFFFFF",
    ""
)

@Composable
fun LPVerticalMultiBanner(
    landingDetailItemList: ImmutableList<LandingDetailItem>,
    title: String,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Read from the current configuration, so a new screen width recomposes this function. Keying
    // remember on the width recomputes itemWidth only when the width changes; a 360 dp wide screen
    // gives 180 dp per banner.
    val screenWidthVertical = LocalConfiguration.current.screenWidthDp
    // Width of each banner when at most three of them are shown
    val itemWidth =
        remember(screenWidthVertical) { derivedStateOf { screenWidthVertical / 2f } }


    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Title
        A101Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                lineHeight = 21.sp
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        Spacer(modifier = Modifier.height(12.dp))

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 8.dp),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The size test runs for each item, but it depends only on the whole list, so every
            // item in one row takes the same branch. An empty list shows the title and spacer with
            // no banners.
            items(
                landingDetailItemList,
            ) { landingDetailItem ->
                if (landingDetailItemList.size<=3){
                    // Each banner gets itemWidth through its modifier. For example, two banners on
                    // a 360 dp screen are 180 dp each, separated by the 8 dp gap inside 8 dp of
                    // padding on both ends.
                    LPVerticalMultiBannerItemFitScreen(
                        landingDetailItem = landingDetailItem,
                        onClick = {
                            onClick.invoke(landingDetailItem.deeplinkUrl.orEmpty())
                        },
                        modifier = Modifier.width(itemWidth.value.dp)
                    )
                }else{
                    // Four or more items keep their fixed size, so the row scrolls instead of
                    // shrinking them.
                    LPVerticalMultiBannerItem(
                        landingDetailItem = landingDetailItem,
                        onClick = {
                            onClick.invoke(landingDetailItem.deeplinkUrl.orEmpty())
                        }
                    )
                }
            }
        }
    }
}


/**
 * The image is always 140 by 230 dp. The integer given to RoundedCornerShape is a percentage of
 * the shorter side, so the corners come to 22.4 dp. FillBounds stretches the image into that box
 * without keeping its aspect ratio. The click handler sits on the outer Box, so a tap anywhere on
 * the banner fires it.
 */
@Composable
fun LPVerticalMultiBannerItem(
    landingDetailItem: LandingDetailItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.clickableWithoutRipple(onClick),
        contentAlignment = Alignment.TopStart
    ) {
        A101AsyncImage(
            url = landingDetailItem.imageUrl,
            modifier = Modifier
                .width(140.dp)
                .height(230.dp)
                .clip(RoundedCornerShape(16)),
            contentDescription = null,
            placeholderResId = R.drawable.ic_placeholder,
            errorResId = R.drawable.ic_error,
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * The banner's width comes from the caller's modifier, and the image fills that width at a height
 * of 230 dp. At a width of 180 dp, the 16 percent corners come to 28.8 dp. Without a width
 * modifier, the banner fills whatever width is available, as it does in its own preview.
 */
@Composable
fun LPVerticalMultiBannerItemFitScreen(
    landingDetailItem: LandingDetailItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    Box(
        modifier = modifier.clickableWithoutRipple(onClick),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            A101AsyncImage(
                url = landingDetailItem.imageUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(230.dp)
                    .clip(RoundedCornerShape(16)),
                contentDescription = null,
                placeholderResId = R.drawable.ic_placeholder,
                errorResId = R.drawable.ic_error,
                contentScale = ContentScale.FillBounds
            )
        }
    }
}

/**
 * Six items exceed the three-item limit, so this preview shows the fixed-size card branch.
 */
@Preview
@Composable
private fun LPVerticalMultiBannerPreview() {
    LPVerticalMultiBanner(
        landingDetailItemList = List(6) { previewLandingDetailItem }.toImmutableList(),
        title = "Aradığın Her Şey Burada",
        onClick = {}
    )
}

@Preview
@Composable
private fun LPVerticalMultiBannerItemPreview() {
    LPVerticalMultiBannerItem(
        landingDetailItem = previewLandingDetailItem,
        onClick = {}
    )
}

/**
 * Three items stay within the limit, so this preview shows the half-screen-width branch.
 */
@Preview
@Composable
private fun LPVerticalMultiBannerFitScreenPreview() {
    LPVerticalMultiBanner(
        landingDetailItemList = List(3) { previewLandingDetailItem }.toImmutableList(),
        title = "Aradığın Her Şey Burada",
        onClick = {}
    )
}

@Preview
@Composable
private fun LPVerticalMultiBannerItemFitScreenPreview() {
    LPVerticalMultiBannerItemFitScreen(
        landingDetailItem = previewLandingDetailItem,
        onClick = {}
    )
}
