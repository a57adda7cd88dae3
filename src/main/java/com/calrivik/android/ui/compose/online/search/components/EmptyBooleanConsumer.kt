/*
 * Shared no-op (Boolean) -> Unit that discards its argument.
 */
package com.calrivik.android.ui.compose.online.search.components

internal object EmptyBooleanConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
