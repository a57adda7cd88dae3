/*
 * A no-op callback, with EMPTY as a shared instance that can be reused.
 */
package com.calrivik.android.ui.compose.dashboard

internal class EmptyAction : () -> Unit {

    override fun invoke() {
        // No action is performed.
    }

    companion object {
        val EMPTY = EmptyAction()
    }
}
