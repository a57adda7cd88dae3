/*
 * Adapts a two-argument item lambda to an index-only function by looking up items[index] and
 * passing both to content.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.data.remote.model.output.superapp.Items

class ItemsIndexedContentLambda(
    val content: (index: Int, item: Items) -> Any,
    val items: List<Items>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val it = items[index]
        return content(index, it)
    }

}
