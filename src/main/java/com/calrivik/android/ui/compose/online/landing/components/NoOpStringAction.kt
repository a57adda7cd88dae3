/*
 * Ignores any text passed to it, for use where a callback is required.
 */
package com.calrivik.android.ui.compose.online.landing.components

/** Boş [String] işlemi. */
object NoOpStringAction : (String) -> Unit {
    override fun invoke(text: String) {}
}
