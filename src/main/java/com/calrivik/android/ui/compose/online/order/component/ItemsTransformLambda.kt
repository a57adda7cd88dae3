/*
 * Turns a per-element function into a per-index one by calling transform on items[index]; the
 * result must be non-null.
 */
package com.calrivik.android.ui.compose.online.order.component

internal class ItemsTransformLambda(
    private val transform: (@ParameterName("elementInList") Any?) -> Any,
    private val items: List<Any?>,
) : (@ParameterName("index") Int) -> Any {
    override fun invoke(index: Int): Any = transform(items[index])
}
