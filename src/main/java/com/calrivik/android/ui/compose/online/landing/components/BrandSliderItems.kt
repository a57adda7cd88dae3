package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Row content of the brand slider: one item per brand.
 */
internal fun brandSliderItems(
    brands: ImmutableList<LandingDetailItem>,
    selectedState: State<Int>,
    onBrandClick: (LandingDetailItem) -> Unit,
): LazyListScope.() -> Unit = {
    items(brands) { brand ->
        BrandSliderItem(brand, selectedState, onBrandClick)
    }
}
