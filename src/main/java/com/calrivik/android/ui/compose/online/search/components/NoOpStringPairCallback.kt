/*
 * A singleton two-String function object; invoking it ignores both arguments and has no effect.
 */
package com.calrivik.android.ui.compose.online.search.components

object NoOpStringPairCallback : (String, String) -> Unit {
    override fun invoke(first: String, second: String) {
    }
}
