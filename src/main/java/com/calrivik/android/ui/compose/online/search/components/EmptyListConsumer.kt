/*
 * Shared no-op list callback that discards its possibly-null argument.
 */
package com.calrivik.android.ui.compose.online.search.components

internal object EmptyListConsumer : (List<Any>?) -> Unit {
    override fun invoke(items: List<Any>?) = Unit
}
