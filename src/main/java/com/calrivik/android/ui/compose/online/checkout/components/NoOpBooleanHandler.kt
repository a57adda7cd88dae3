/*
 * Holds a Boolean callback that ignores its argument.
 */
package com.calrivik.android.ui.compose.online.checkout.components

private val NoOpBooleanHandler = object : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
