/*
 * Builds a suspending block that, when run in a coroutine scope, only forwards
 * FirebaseSendScreenEvent to the handler.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import kotlinx.coroutines.CoroutineScope

internal fun FirebaseScreenEventLambda(onEvent: (OnlineOrderCancelEvent) -> Unit): suspend CoroutineScope.() -> Unit =
    {
        onEvent(OnlineOrderCancelEvent.FirebaseSendScreenEvent)
    }
