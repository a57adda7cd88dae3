/*
 * Shared no-op (String) -> Unit that discards the text passed.
 */
package com.calrivik.android.ui.compose.online.search.components

internal object EmptyStringConsumer : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
