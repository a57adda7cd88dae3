/*
 * Builds the invoice modal's lazy list: one leading item from InvoiceModalContentSingletons, then
 * one row per invoice drawn by InvoiceModalItemContentLambda, which receives the row index along
 * with the selection callback.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.lazy.LazyListScope
import com.calrivik.android.data.remote.model.output.superapp.Invoice
import kotlinx.collections.immutable.ImmutableList

class InvoiceModalLazyColumnLambda(
    private val onItemSelected: (String) -> Unit,
    private val invoices: ImmutableList<Invoice>?,
) : Function1<LazyListScope, kotlin.Unit>{
    override fun invoke(scope: LazyListScope) {
        scope.item(content = InvoiceModalContentSingletons.InvoiceModalContentLambda)

        // A null list yields zero rows, leaving only the leading item.
        val invoicesList: List<Invoice> = invoices ?: emptyList()
        val itemContent = InvoiceModalItemContentLambda(invoicesList, onItemSelected, invoices)
        scope.items(count = invoicesList.size) { index -> itemContent(index) }
    }
}
