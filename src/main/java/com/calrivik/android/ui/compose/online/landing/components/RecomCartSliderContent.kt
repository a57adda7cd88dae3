/*
 * Chooses the slider for recommended products by variant and passes the detail items, product rows
 * and both callbacks through unchanged.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun RecomCartSliderContent(
    modifier: Modifier,
    detailItems: ImmutableList<LandingDetailItem>,
    rows: ImmutableList<ImmutableList<LandingProduct>>,
    onSelect: (LandingProduct) -> Unit,
    onAction: (String) -> Unit,
    variant: Int,
) {
    when (variant) {
        // Variants 0 and 1 share LPRecomCartSlider. Any other value uses RecommendedComponent,
        // which takes the same arguments in a different order.
        0, 1 -> LPRecomCartSlider(modifier, detailItems, rows, onSelect, onAction)

        else -> RecommendedComponent(detailItems, onSelect, onAction, rows, modifier)
    }
}
