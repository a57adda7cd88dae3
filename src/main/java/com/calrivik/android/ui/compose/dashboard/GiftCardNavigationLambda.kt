/*
 * Shared function object that always returns the gift card navigation effect.
 */
package com.calrivik.android.ui.compose.dashboard

object GiftCardNavigationLambda : () -> DashboardEffect by {
    DashboardEffect.NavigateToGiftCard
}
