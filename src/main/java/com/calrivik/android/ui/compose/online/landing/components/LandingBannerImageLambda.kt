/*
 * Returns composable content that loads the item's imageUrl through Coil's AsyncImage, fills the
 * available width, crops the image to its bounds and rounds the corners.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.AsyncImage

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

/**
 * Height is width divided by 1.0230769, so a 360 dp wide banner is about 352 dp tall. Clipping
 * comes after sizing, so the 16 dp corners apply to the final bounds. A null contentDescription
 * leaves the image without a spoken label.
 */
fun LandingBannerImageLambda(item: LandingDetailItem): @Composable () -> Unit = {
    AsyncImage(
        model = item.imageUrl,
        contentDescription = null,
        modifier =
            (Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.0230769f)).clip(RoundedCornerShape(16.dp)),
        contentScale = ContentScale.Crop,
    )
}
