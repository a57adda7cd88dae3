/*
 * A one-argument callback that ignores the given String; callers reuse the companion instance.
 */
package com.calrivik.android.ui.compose.online.product.components

import kotlin.Unit

class NoOpStringConsumer : Function1<String, Unit> {
    override fun invoke(p1: String) {}
    companion object {
        val instance = NoOpStringConsumer()
    }
}
