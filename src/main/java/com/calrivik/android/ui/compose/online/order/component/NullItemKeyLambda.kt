/*
 * Maps every element, whatever its value, to null; a single stateless object serves all callers.
 */
package com.calrivik.android.ui.compose.online.order.component

internal object NullItemKeyLambda : (@ParameterName("elementInList") Any) -> Nothing? {
    override fun invoke(elementInList: Any): Nothing? = null
}
