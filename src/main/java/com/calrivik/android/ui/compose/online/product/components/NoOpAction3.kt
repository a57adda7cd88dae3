/*
 * Empty no-argument callback; EMPTY holds one reusable instance of it.
 */
package com.calrivik.android.ui.compose.online.product.components

internal class NoOpAction3 : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val EMPTY: NoOpAction3 = NoOpAction3()
    }
}
