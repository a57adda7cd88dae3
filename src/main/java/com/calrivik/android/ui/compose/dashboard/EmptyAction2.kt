/*
 * Shared no-argument callback that does nothing, for use where a handler is required.
 */
package com.calrivik.android.ui.compose.dashboard

object EmptyAction2 : () -> Unit {
    override fun invoke() = Unit
}
