/*
 * Asks the ViewModel to log the rating screen by submitting FirebaseSendScreenEvent through
 * setEvent.
 */
package com.calrivik.android.ui.compose.online.order.rate

internal suspend fun OnlineOrderRateViewModel.FirebaseScreenEventLambda() =
    setEvent(OnlineOrderRateEvent.FirebaseSendScreenEvent)
