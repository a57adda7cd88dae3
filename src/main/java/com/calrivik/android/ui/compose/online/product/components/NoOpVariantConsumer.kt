/*
 * A two-argument callback that ignores both its String and its VariantOption and returns Unit, so
 * callers can pass the shared companion instance wherever such a callback is required.
 */
package com.calrivik.android.ui.compose.online.product.components

import com.calrivik.android.ui.compose.online.product.VariantOption
import kotlin.Unit

class NoOpVariantConsumer : Function2<String, VariantOption, Unit> {
    override fun invoke(p1: String, p2: VariantOption) {}
    companion object {
        val instance = NoOpVariantConsumer()
    }
}
