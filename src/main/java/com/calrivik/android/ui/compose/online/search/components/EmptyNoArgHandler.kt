/*
 * Shared no-op () -> Unit that does nothing when invoked.
 */
package com.calrivik.android.ui.compose.online.search.components

internal object EmptyNoArgHandler : () -> Unit {
    override fun invoke() = Unit
}
