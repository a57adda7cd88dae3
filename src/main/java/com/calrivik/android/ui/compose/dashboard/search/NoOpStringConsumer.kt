/*
 * String callback that ignores its argument; share the companion instance.
 */
package com.calrivik.android.ui.compose.dashboard.search

private class NoOpStringConsumer : (String) -> Unit {

    override fun invoke(value: String) = Unit

    companion object {
        val instance = NoOpStringConsumer()
    }
}
