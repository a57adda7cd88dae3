/*
 * Draws one product card from an item's landingProducts at a given index, with a white background,
 * marked selected when its id is in selectedProductIds. A 16dp spacer follows every card except
 * the last.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

import kotlinx.collections.immutable.ImmutableList

@Composable
fun LazyItemScope.RecomCartSliderItemContent(
    modifier: Modifier,
    item: LandingDetailItem,
    onItemClick: (String) -> Unit,
    onAddClick: (String) -> Unit,
    selectedProductIds: ImmutableList<String>?,
    index: Int
) {
    // isSelected is true when find returns a matching id. A null list, no match, or a matching
    // empty id all give false.
    LPRecomCartSliderItem(
        modifier = modifier
            .background(Color.White),
        product = item.landingProducts?.getOrNull(index),
        onItemClick = onItemClick,
        onAddClick = onAddClick,
        isSelected = !selectedProductIds?.find { it == item.landingProducts?.getOrNull(index)?.id }.isNullOrEmpty()
    )

    // Adds a spacer only between cards: with 3 products, lastIndex is 2, so indexes 0 and 1 get a
    // spacer. With null products, orZero gives 0 and no spacer is added.
    if( index < item.landingProducts?.lastIndex.orZero()){
        Spacer(modifier = Modifier.width(16.dp))
    }
}
