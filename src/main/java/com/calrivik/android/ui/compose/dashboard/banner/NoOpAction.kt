/*
 * A shared callback that takes no arguments and does nothing.
 */
package com.calrivik.android.ui.compose.dashboard.banner

class NoOpAction : () -> Unit {
    override fun invoke() {}

    companion object {
        val Empty = NoOpAction()
    }
}
