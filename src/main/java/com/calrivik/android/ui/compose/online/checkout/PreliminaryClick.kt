/*
 * A one-argument click action that wraps the given title in OnPreliminaryClicked and sends it to
 * the callback.
 */
package com.calrivik.android.ui.compose.online.checkout

import kotlin.jvm.functions.Function1

class PreliminaryClick(
    val onEvent: (OnlineCheckoutEvent) -> Unit,
) : Function1<String, Unit> {

    override fun invoke(title: String) {
        onEvent(OnlineCheckoutEvent.OnPreliminaryClicked(title))
    }
}
