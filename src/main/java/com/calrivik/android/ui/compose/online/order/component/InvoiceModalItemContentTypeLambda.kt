/*
 * Gives null as the content type for every index, but reads the element first, so an out-of-range
 * index still throws.
 */
package com.calrivik.android.ui.compose.online.order.component

import kotlin.jvm.internal.Lambda

class InvoiceModalItemContentTypeLambda(
    val items: List<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
