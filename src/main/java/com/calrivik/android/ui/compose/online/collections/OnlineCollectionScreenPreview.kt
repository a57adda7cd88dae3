/*
 * Renders the collection screen in the Compose preview with default view and basket states and
 * event sinks that do nothing, so no view model is needed.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState

@Preview
@Composable
fun OnlineCollectionScreenPreview() {
    OnlineCollectionScreen(
        state = OnlineCollectionViewState(),
        dispatch = OnlineCollectionDispatcher,
        addToBasketState = AddToBasketViewState(),
        addToBasketEvent = AddToBasketDispatcher,
    )
}
