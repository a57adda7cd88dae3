package com.calrivik.android.ui.compose.online.basket.empty

import com.calrivik.android.ui.base.Event

/**
 * OnItemClick defaults recommendedCode to null so callers may leave it out. Data objects are equal
 * by type, so two Back or OnScreenResume events compare equal.
 */
sealed interface BasketEmptyStateEvent : Event {

    /**
     * Event to handle the back navigation action from the `BasketEmptyState` screen.
     * This event is triggered when the user wants to navigate back.
     */
    data object Back : BasketEmptyStateEvent

    /**
     * Event to handle the action of clicking the "Start Shopping" button.
     */
    data object OnClickStartShopping : BasketEmptyStateEvent

    /**
     * Event to handle the action of clicking a product item.
     *
     * @property productId The unique identifier of the product to view.
     * @property recommendedCode An optional recommendation code associated with the item.
     */
    data class OnItemClick(
        val productId: String,
        val recommendedCode: String? = null,
    ) : BasketEmptyStateEvent

    /**
     * Event to handle the action of clicking the "Sign In" button.
     */
    data object OnSignInClick : BasketEmptyStateEvent

    /**
     * Event to handle the dismissal of the sign-in dialog.
     */
    data object OnDismissSignInDialog : BasketEmptyStateEvent

    /**
     * Event to handle the action of clicking the favorite (heart) icon on a product.
     *
     * @param productId The ID of the product whose favorite icon was clicked.
     */
    data class OnFavClick(val productId: String) : BasketEmptyStateEvent

    /**
     * Event to handle the dismissal of the fail modal.
     */
    data object OnFailModalDismiss : BasketEmptyStateEvent

    /**
     * Event that is triggered when the screen becomes visible (on resume).
     */
    data object OnScreenResume : BasketEmptyStateEvent
}
