/*
 * List callback that ignores its argument; share the companion instance.
 */
package com.calrivik.android.ui.compose.dashboard.search

private class NoOpListConsumer : (List<*>) -> Unit {

    override fun invoke(value: List<*>) = Unit

    companion object {
        val instance = NoOpListConsumer()
    }
}
