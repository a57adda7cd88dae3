/*
 * Singleton `(String) -> Unit` that ignores its argument and returns Unit.
 */
package com.calrivik.android.ui.compose.online.basket.components

object NoOpStringLambda : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
