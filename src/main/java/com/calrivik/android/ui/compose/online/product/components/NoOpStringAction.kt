/*
 * Callback taking one string and discarding it; EMPTY is a shared instance.
 */
package com.calrivik.android.ui.compose.online.product.components

internal class NoOpStringAction : (String) -> Unit {
    override fun invoke(p1: String) = Unit

    companion object {
        val EMPTY: NoOpStringAction = NoOpStringAction()
    }
}
