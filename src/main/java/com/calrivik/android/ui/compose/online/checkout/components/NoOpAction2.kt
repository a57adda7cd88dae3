/*
 * A shared no-op () -> Unit for callbacks that must be given but need no action.
 */
package com.calrivik.android.ui.compose.online.checkout.components

object NoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
