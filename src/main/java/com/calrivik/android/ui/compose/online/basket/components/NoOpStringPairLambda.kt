/*
 * Singleton `(String, String) -> Unit` that ignores both arguments and returns Unit.
 */
package com.calrivik.android.ui.compose.online.basket.components

object NoOpStringPairLambda : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) = Unit
}
