/*
 * Holds one shared () -> Unit lambda that does nothing when called.
 */
package com.calrivik.android.ui.compose.online.basket.components

internal object NoOpLambda {
    val instance: () -> Unit = {}
}
