/*
 * Renders landing-page campaign entries as rounded, tappable tiles, each with a cropped thumbnail
 * and a colored label, and lays them out in a wrapping grid of at most two per row. The container
 * hands the LandingItem and the click callback to CampaignIconRowContent for its children. Each
 * tile reports its own LandingDetailItem back through the callback it receives, so the caller
 * decides what a tap does.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.common.extensions.toColor
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
fun LpCampaignIconComponent(
    item: LandingDetailItem,
    modifier: Modifier = Modifier,
    onItemClick: (LandingDetailItem) -> Unit
) {
    // The caller's modifier comes first, so any size or padding it sets sits outside the 16dp
    // rounded clip. The clip comes before the background, so the gray fill follows the rounded
    // corners.
    Row(
        modifier = (modifier).clip(RoundedCornerShape(16.dp))
            .background(
                colorResource(R.color.ultra_light_gray)
            ).clickableWithoutRipple {
                onItemClick(item)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding is applied before the fixed size, so the image takes a 66dp square including its
        // 8dp margin. The 12dp clip rounds only the inner 50dp image, and Crop fills that square
        // without letterboxing.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = null,
            modifier = (Modifier
                    .padding(8.dp)
                    .width(50.dp)
                    .height(50.dp)).clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop
        )
        // Through orEmpty, a missing name or color reaches the label as an empty string rather
        // than null.
        Text(
            text = item.displayName.orEmpty(),
            color = item.textColor.orEmpty().toColor,
            fontSize = 12.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.tt_fors_medium
                )
            )
        )
    }
}

@Composable
fun LpCampaignIconContainer(
    itemList: LandingItem,
    modifier: Modifier = Modifier,
    onItemClick: (LandingDetailItem) -> Unit
) {
    // With maxItemsInEachRow = 2, five tiles wrap into rows of 2, 2 and 1, with 16dp between tiles
    // and 8dp between rows. A row also wraps early when two tiles do not fit the width.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = 2
    ) {
        CampaignIconRowContent(itemList, onItemClick)
    }
}

@Composable
@Preview
fun LpCampaignIconContainerPreview() {
    A101Theme {

    }
}
