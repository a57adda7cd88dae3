/*
 * Shared no-op two-string callback that discards both arguments, the second possibly null.
 */
package com.calrivik.android.ui.compose.online.search.components

internal object IgnoreStringPairAction : (String, String?) -> Unit {
    override fun invoke(first: String, second: String?) = Unit
}
