/*
 * Boolean callback that ignores its argument; share the companion instance.
 */
package com.calrivik.android.ui.compose.dashboard.search

private class NoOpBooleanConsumer : (Boolean) -> Unit {

    override fun invoke(value: Boolean) = Unit

    companion object {
        val instance = NoOpBooleanConsumer()
    }
}
