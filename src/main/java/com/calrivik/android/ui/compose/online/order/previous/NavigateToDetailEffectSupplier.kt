/*
 * Builds the navigate-to-detail effect from the id carried by an event.
 */
package com.calrivik.android.ui.compose.online.order.previous

private class NavigateToDetailEffectSupplier(private val event: OnlinePreviousOrdersEvent) : () -> OnlinePreviousOrdersEffect {

    /**
     * The event must be navigateToPreviousOrderDetailScreen, or the cast throws.
     */
    override operator fun invoke() = OnlinePreviousOrdersEffect.navigateToPreviousOrderDetailScreen((event as OnlinePreviousOrdersEvent.navigateToPreviousOrderDetailScreen).id)
}
