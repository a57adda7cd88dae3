package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.ImmutableList

class InvoiceModalLazyColumnLambda(
    private val onItemSelected: Function1<*, kotlin.Unit>?,
    private val invoices: ImmutableList<*>?,
) : Function1<LazyListScope, kotlin.Unit>{
    override fun invoke(scope: LazyListScope) {
        // Header row comes first, ahead of every invoice row.
        scope.item(content = InvoiceModalContentLambda1())

        // A null invoice list counts as empty, so only the header shows.
        val invoicesList: List<*> = invoices ?: emptyList<Any?>()
        scope.items(
            count = invoicesList.size,
            contentType = InvoiceModalContentTypeLambda(invoicesList),
            itemContent = InvoiceModalItemContentLambda(invoicesList, onItemSelected, invoices),
            key = null,
            )
    }
}
