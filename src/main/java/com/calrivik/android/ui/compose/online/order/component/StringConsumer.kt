/*
 * Accepts any string and does nothing, serving as a no-op String callback.
 */
package com.calrivik.android.ui.compose.online.order.component

internal class StringConsumer : (@ParameterName("it") String) -> Unit {
    override fun invoke(it: String): Unit = Unit
}
