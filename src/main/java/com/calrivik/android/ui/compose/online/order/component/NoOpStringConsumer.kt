/*
 * A shared callback that takes a String and discards it without effect.
 */
package com.calrivik.android.ui.compose.online.order.component

@Suppress("ComposeParameterNaming", "ViewModelForwarding")
object NoOpStringConsumer : Function1<String, Unit> {
    override fun invoke(p1: String) = Unit
}
