/*
 * A zero-argument callback that does nothing, shared through its companion instance.
 */
package com.calrivik.android.ui.compose.online.product.components

import kotlin.Unit

class NoOpAction5 : Function0<Unit> {
    override fun invoke(): Unit = Unit
    companion object {
        val instance = NoOpAction5()
    }
}
