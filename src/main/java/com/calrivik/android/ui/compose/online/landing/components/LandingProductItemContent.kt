/*
 * Picks one of three product card composables by view type and passes it the product, favourite
 * flag, send-message flag, modifier and click handlers.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct

/** [viewType]: 0 explore tab item, 1 recommendation item, anything else wide recommendation item. */
@Composable
fun LandingProductItemContent(
    product: LandingProduct,
    onClick: () -> Unit,
    onDetailClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    showSendMessage: Boolean,
    modifier: Modifier,
    isFavorited: Boolean?,
    viewType: Int = 0,
) {
    // The default of 0 picks the explore tab item. Any value other than 0 or 1, negatives
    // included, falls to the wide card.
    when (viewType) {
        // Arguments go by position here, so their order must match this item's parameter list, or
        // same-typed click handlers are silently swapped.
        0 -> LPExploreTabRecomItem(
            onClick,
            onDetailClick,
            onSecondaryClick,
            showSendMessage,
            product,
            modifier,
            isFavorited,
        )
        // Both recommendation cards map handlers the same way: onClick becomes the root click,
        // onDetailClick the leading content click, and onSecondaryClick the add-to-cart trigger.
        1 -> LPRecommendationComponentItem(
            product = product,
            primaryRootClick = onClick,
            leadingContentClick = onDetailClick,
            addToCartTriggerClick = onSecondaryClick,
            showSendMessage = showSendMessage,
            leadingContentModifier = modifier,
            isFavorited = isFavorited,
        )
        else -> LPWideRecommendationComponentItem(
            product = product,
            primaryRootClick = onClick,
            leadingContentClick = onDetailClick,
            addToCartTriggerClick = onSecondaryClick,
            showSendMessage = showSendMessage,
            leadingContentModifier = modifier,
            isFavorited = isFavorited,
        )
    }
}
