/*
 * Draws a vertical list of landing banner cards under a heading, in two forms: a plain Column
 * composable and a LazyListScope extension that adds a header item and then one lazy item per
 * entry. Both forms use LPSubtitleCategoryBannerItem for each card. Both turn a tap on a card's
 * image into a call to the caller's onClick with that item's redirectUrl, passing an empty string
 * when it is null. The previews render the Column form with three identical copies of one sample
 * item.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Composes every card at once inside a Column rather than lazily. A null title still renders an
 * empty text slot, and that slot keeps its 16 dp gap above the first card.
 */
@Composable
fun LPSubtitleCategoryBanner(
    landingDetailItemList: ImmutableList<LandingDetailItem>,
    onClick: (String) -> Unit,
    title: String?,
    modifier: Modifier = Modifier
) {
    // spacedBy puts 16 dp between the title and each card; with an empty list only the title is
    // shown.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        A101Text(
            text = title ?: "",
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                lineHeight = 21.sp
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // Each card gets its own lambda that captures that item, so the outer String callback
        // receives the redirectUrl of the tapped entry.
        landingDetailItemList.forEach {
            LPSubtitleCategoryBannerItem(
                landingDetailItem = it,
                onClick = {
                    onClick(it.redirectUrl.orEmpty())
                }
            )
        }
    }
}

/**
 * Only the image is clickable; taps on the name text do nothing.
 */
@Composable
fun LPSubtitleCategoryBannerItem(
    landingDetailItem: LandingDetailItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Height follows width at about 16:9, so a 360 dp wide card is about 202.5 dp tall.
        // FillBounds stretches the image to that frame, which distorts sources of another ratio.
        // Placeholder and error use the same drawable, so a loading image and a failed one look
        // the same.
        A101AsyncImage(
            url = landingDetailItem.imageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.7777778f)
                .clip(RoundedCornerShape(16.dp))
                .clickableWithoutRipple(onClick),
            errorResId = R.drawable.no_product_main,
            placeholderResId = R.drawable.no_product_main,
            contentScale = ContentScale.FillBounds
        )


        // A null displayName becomes an empty string; longer names wrap to two lines and are then
        // cut with an ellipsis.
        A101Text(
            text = landingDetailItem.displayName ?: "",
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                lineHeight = 21.sp
            ),
            textAlign = TextAlign.Start,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Despite its name, this preview renders the whole banner with full width and 16 dp padding, not a
 * single card.
 */
@Preview
@Composable
private fun LPSubtitleCategoryBannerItemPreview() {
    A101Theme {
        LPSubtitleCategoryBanner(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            landingDetailItemList = List(3) { sampleLandingDetailItem }.toImmutableList(),
            onClick = {

            },
            title = "Sana Özel Ürünler"
        )
    }
}

/**
 * Renders the same banner with the default Modifier, so the size is whatever the preview host
 * gives it.
 */
@Preview
@Composable
private fun LPSubtitleCategoryBannerPreview() {
    val landingDetailItemList = List(3) { sampleLandingDetailItem }.toImmutableList()
    A101Theme {
        LPSubtitleCategoryBanner(
            landingDetailItemList = landingDetailItemList,
            onClick = {

            },
            title = "Sana Özel Ürünler"
        )
    }
}

/**
 * Arguments are positional, so their meaning depends on LandingDetailItem's parameter order; both
 * previews share this one instance.
 */
private val sampleLandingDetailItem = LandingDetailItem(
    "",
    "",
    "",
    emptyList(),
    "Sevgililer G\u00fcn\u00fcne \u00d6zel Tommy Hilfiger Erkek Giyim \u0130ndirimleri",
    "Kad\u0131n Giyim",
    "1",
    "CATEGORY",
    "",
    false,
    null,
    "#000000",
    "#FFFFFF",
    ""
)

/**
 * Lazy form of the banner: it has no title parameter, and the modifier is applied to each card,
 * not to the header.
 */
fun LazyListScope.lpSubtitleCategoryBanner(
    landingDetailItemList: ImmutableList<LandingDetailItem>,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // An empty list adds no items at all, so no header appears without cards.
    if (landingDetailItemList.isEmpty()) return

    // The header is its own lazy item, so it scrolls away with the cards.
    item {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            A101Text(
                text = "Çiftler İçin Fırsatlar",
                color = colorResource(id = R.color.black),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    lineHeight = 19.6.sp
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }

    // Items are indexed without keys, so the list tracks cards by position only.
    items(landingDetailItemList.size) { index ->
        val landingDetailItem = landingDetailItemList[index]
        LPSubtitleCategoryBannerItem(
            landingDetailItem = landingDetailItem,
            onClick = {
                onClick(landingDetailItem.redirectUrl.orEmpty())
            },
            modifier = modifier
        )
    }
}
