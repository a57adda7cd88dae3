/*
 * Shared action that does nothing when invoked, for places that need a no-argument callback.
 */
package com.calrivik.android.ui.compose.online.order.previous

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
