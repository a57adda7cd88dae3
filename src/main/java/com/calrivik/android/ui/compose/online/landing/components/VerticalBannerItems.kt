package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Row content of the vertical multi banner: one item per banner.
 */
internal fun verticalBannerItems(
    banners: ImmutableList<LandingDetailItem>,
    state: State<Int>,
    onBannerClick: (LandingDetailItem) -> Unit,
): LazyListScope.() -> Unit = {
    items(banners) { banner ->
        VerticalBannerItem(banner, banners, state, onBannerClick)
    }
}
