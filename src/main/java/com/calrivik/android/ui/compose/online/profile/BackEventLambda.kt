/*
 * Turns a no-argument call into an OnlineProfileEvent.Back passed to the wrapped event handler.
 */
package com.calrivik.android.ui.compose.online.profile

/** Back navigation handler lambda reference. */
internal class BackEventLambda(
    private val onEvent: (OnlineProfileEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineProfileEvent.Back)
    }
}
