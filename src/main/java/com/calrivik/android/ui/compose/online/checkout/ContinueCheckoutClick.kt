/*
 * A no-argument click action that forwards OnContinueCheckout to the given event callback on every
 * call.
 */
package com.calrivik.android.ui.compose.online.checkout

import kotlin.jvm.functions.Function0

class ContinueCheckoutClick(
    val onEvent: (OnlineCheckoutEvent) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnContinueCheckout)
    }
}
