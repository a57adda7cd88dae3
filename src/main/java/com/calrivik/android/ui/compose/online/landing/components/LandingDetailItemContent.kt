package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

/**
 * [viewType]: 0 long multi banner, 1 story banner, 2 subtitle category banner,
 * 3 vertical multi banner, anything else vertical multi banner fitted to the screen.
 */
@Composable
fun LandingDetailItemContent(
    item: LandingDetailItem,
    onClick: () -> Unit,
    modifier: Modifier,
    viewType: Int,
) {
    // Any unknown viewType falls through to the fit-screen vertical banner rather than failing, so
    // a new layout needs its own branch here.
    when (viewType) {
        0 -> LPLongMultiBannerItem(landingDetailItem = item, onClick = onClick, modifier = modifier)
        1 -> LPStoryBannerItem(landingDetailItem = item, onClick = onClick, modifier = modifier)
        2 -> LPSubtitleCategoryBannerItem(landingDetailItem = item, onClick = onClick, modifier = modifier)
        3 -> LPVerticalMultiBannerItem(landingDetailItem = item, onClick = onClick, modifier = modifier)
        else -> LPVerticalMultiBannerItemFitScreen(landingDetailItem = item, onClick = onClick, modifier = modifier)
    }
}
