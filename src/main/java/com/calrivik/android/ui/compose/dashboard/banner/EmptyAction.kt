/*
 * A shared no-argument callback whose invocation does nothing.
 */
package com.calrivik.android.ui.compose.dashboard.banner

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
