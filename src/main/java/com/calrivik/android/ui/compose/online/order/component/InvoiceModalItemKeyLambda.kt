/*
 * Builds each list key by passing the index and the element at that index to keySelector.
 */
package com.calrivik.android.ui.compose.online.order.component

import kotlin.jvm.internal.Lambda

class InvoiceModalItemKeyLambda(
    val keySelector: (Int, Any?) -> Any,
    val items: List<Any?>
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return keySelector(index, items[index])
    }
}
