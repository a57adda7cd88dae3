/*
 * Shows a vertical column of full-width banner images, one per landing detail item, spaced 16dp
 * apart. LPLongMultiBanner passes each item to LPLongMultiBannerItem with a click callback that
 * reports that item's id. Each item draws its image at a 16:9 ratio with rounded corners. The
 * previews show the same sample item once, and three times in a list.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun LPLongMultiBanner(
    landingDetailItemList: ImmutableList<LandingDetailItem>,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        // Each item gets its own lambda that captures that item, so a tap reports the id of the
        // banner that was tapped. A null id is passed on as an empty string, never as null.
        landingDetailItemList.forEach {
            LPLongMultiBannerItem(
                landingDetailItem = it,
                onClick = { onClick(it.id.orEmpty()) }
            )
        }
    }
}

@Composable
fun LPLongMultiBannerItem(
    landingDetailItem: LandingDetailItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // aspectRatio after fillMaxSize makes the height follow the width, so 360dp wide gives
        // 202.5dp tall. FillBounds stretches the image into that box instead of cropping it. The
        // same drawable is shown while loading and when loading fails.
        A101AsyncImage(
            url = landingDetailItem.imageUrl,
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(16f / 9f)
                .clip(shape = RoundedCornerShape(16.dp))
                .clickableWithoutRipple(onClick),
            contentScale = ContentScale.FillBounds,
            placeholderResId = R.drawable.no_product_main,
            errorResId = R.drawable.no_product_main
        )
    }
}

/**
 * Sample item shared by both previews, built with positional constructor arguments.
 */
private val previewItem = LandingDetailItem(
    "",
    "",
    "",
    persistentListOf(),
    "",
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

@Preview
@Composable
private fun LPLongMultiBannerPreview() {
    // Three references to one item, so every banner in this preview looks the same.
    val list = List(3) { previewItem }.toImmutableList()
    A101Theme {
        LPLongMultiBanner(
            landingDetailItemList = list,
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun LPLongMultiBannerItemPreview() {
    A101Theme {
        LPLongMultiBannerItem(
            landingDetailItem = previewItem,
            onClick = {}
        )
    }
}
