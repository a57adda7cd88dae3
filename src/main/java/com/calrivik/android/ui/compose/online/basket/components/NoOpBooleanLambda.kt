/*
 * Singleton `(Boolean) -> Unit` that ignores its argument and returns Unit.
 */
package com.calrivik.android.ui.compose.online.basket.components

object NoOpBooleanLambda : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
