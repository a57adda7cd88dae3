/*
 * Provides one shared do-nothing callback for any place that needs a no-argument action.
 */
package com.calrivik.android.ui.compose.dashboard

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
