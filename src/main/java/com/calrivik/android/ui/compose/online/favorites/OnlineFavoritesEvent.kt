/*
 * Defines the closed set of events sent through the shared Event type, so a when over them can be
 * exhaustive; events either carry no data or carry a product id, a checked flag or a product list.
 */
package com.calrivik.android.ui.compose.online.favorites

import androidx.compose.runtime.Stable
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.base.Event

/**
 * Marks the type as stable for Compose, so parameters holding these events can be skipped on
 * recomposition when equal.
 */
@Stable
sealed interface OnlineFavoritesEvent : Event {
    data object Back : OnlineFavoritesEvent
    data object OnSignInClick : OnlineFavoritesEvent
    data object OnBrowseClick : OnlineFavoritesEvent
    data object OnFailModalDismiss : OnlineFavoritesEvent
    data object CloseBasketPopup : OnlineFavoritesEvent
    data class OnProductClick(val productId: String) : OnlineFavoritesEvent
    data class OnProductFavClick(val productId: String) : OnlineFavoritesEvent
    data class OnOutOfStockCheckedChange(val isChecked: Boolean) : OnlineFavoritesEvent
    data object FirebaseSendScreenEvent : OnlineFavoritesEvent
    /**
     * Data class equality compares the list element by element, so two events with equal product
     * lists are equal.
     */
    data class OnFirebaseViewEventProduct(val productList: List<Product>) : OnlineFavoritesEvent
}
