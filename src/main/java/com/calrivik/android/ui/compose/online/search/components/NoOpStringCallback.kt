/*
 * A singleton function taking one String that discards its argument and has no effect.
 */
package com.calrivik.android.ui.compose.online.search.components

object NoOpStringCallback : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
