/*
 * Provides a String callback that ignores its argument.
 */
package com.calrivik.android.ui.compose.dashboard.search

object NoOpStringLambda : (String) -> Unit {
    override fun invoke(s: String) { /* no-op */ }
}
