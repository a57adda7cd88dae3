/*
 * A Boolean callback that ignores its argument, for slots that need a handler but should not
 * react.
 */
package com.calrivik.android.ui.compose.online.favorites

private object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
