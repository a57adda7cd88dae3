/*
 * A singleton zero-argument function object whose invoke does nothing when called.
 */
package com.calrivik.android.ui.compose.online.search.components

object NoOpAction3 : () -> Unit {
    override fun invoke() {
    }
}
