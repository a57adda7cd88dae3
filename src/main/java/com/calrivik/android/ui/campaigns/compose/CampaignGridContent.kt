/*
 * Builds lazy-grid content as a callable object: all sliders come first, one cell each, then every
 * promotion stretched across the full row. Click callbacks pass straight through to the item
 * composables.
 */
package com.calrivik.android.ui.campaigns.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items

import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.data.remote.model.output.Slider

import kotlinx.collections.immutable.ImmutableList

class CampaignGridContent(
    private val sliders:
        ImmutableList<Slider>?,
    private val promotions: ImmutableList<Promotion>?,
    private val onSliderClick: (Slider) -> Unit,
    private val columns: Int,
    private val onPromotionClick: (Promotion) -> Unit,
):
    (LazyGridScope) -> Unit {
    override fun invoke(
        lazyGridScope: LazyGridScope,
    ) {
        // A null list and an empty list both add no slider items. Each slider takes one cell, so
        // with columns = 2, two sliders share a row.
        if (!sliders.isNullOrEmpty()) {
            lazyGridScope.items(sliders) { slider ->
                SliderItemContent(
                    slider,
                    onSliderClick,
                )
            }
        }
        promotions?.forEach { promotion ->
            lazyGridScope.item(
                span = { GridItemSpan(
                    columns,
                ) }
            ) {
                PromotionCardContent(
                    promotion,
                    onPromotionClick,
                )
            }
        }
    }
}
