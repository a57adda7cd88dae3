/*
 * Defines a private lambda that returns the gift card Back effect.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

private val GiftCardBackLambda = {
    GiftCardEffect.Back
}
