/*
 * Routes a recommended product to one of two item layouts by variant: 0 uses
 * LPRecomCartSliderItem, and any other value uses LpRecomCartBannerWithImgSmallCartComponent. Both
 * receive the same product, callbacks and isLast flag.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct

@Composable
internal fun RecomCartItemContent(
    product: LandingProduct,
    onSelect: (LandingProduct) -> Unit,
    onAction: (String) -> Unit,
    isLast: Boolean,
    modifier: Modifier,
    variant: Int,
) {
    when (variant) {
        // The slider item takes modifier as its first argument, while the banner takes it last.
        0 -> LPRecomCartSliderItem(
            modifier,
            product,
            onSelect,
            onAction,
            isLast,
        )

        else -> LpRecomCartBannerWithImgSmallCartComponent(
            product,
            onSelect,
            onAction,
            isLast,
            modifier,
        )
    }
}
