/*
 * Provides a shared no-argument action that does nothing when invoked.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

/**
 * No-op action.
 */
internal object UnitAction : () -> Unit {
    override fun invoke() {}
}
