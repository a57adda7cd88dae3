/*
 * A one-argument lambda that ignores its input and always returns null.
 */
package com.calrivik.android.ui.compose.online.basket.components

internal val NullKeyLambda = { _: Any? -> null }
