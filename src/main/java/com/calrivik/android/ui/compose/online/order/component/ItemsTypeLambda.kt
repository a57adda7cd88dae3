/*
 * Same index-to-element adapter, except the transform may return null; an index outside items
 * throws.
 */
package com.calrivik.android.ui.compose.online.order.component

internal class ItemsTypeLambda(
    private val transform: (@ParameterName("elementInList") Any?) -> Any?,
    private val items: List<Any?>,
) : (@ParameterName("index") Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
