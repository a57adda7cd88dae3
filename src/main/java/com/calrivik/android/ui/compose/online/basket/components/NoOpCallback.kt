/*
 * Singleton `() -> Unit` whose invoke does nothing and returns Unit.
 */
package com.calrivik.android.ui.compose.online.basket.components

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
