/*
 * An empty zero-argument listener; callers can pass the single companion instance.
 */
package com.calrivik.android.ui.compose.online.product.components

import kotlin.Unit

class NoOpListener : Function0<Unit> {
    override fun invoke() {}
    companion object {
        val instance = NoOpListener()
    }
}
