/*
 * A zero-argument callback that returns Unit and has no side effects.
 */
package com.calrivik.android.ui.compose.online.product.components

import kotlin.Unit

class NoOpCallback : Function0<Unit> {
    override fun invoke(): Unit = Unit
    companion object {
        val instance = NoOpCallback()
    }
}
