/*
 * Fills the invoice sheet with the state's invoices and routes item taps to
 * InvoiceSelectedHandler.
 */
package com.calrivik.android.ui.compose.online.order.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.online.order.component.InvoiceModalContent
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun ColumnScope.InvoiceModalSheetContent(
    state: OnlineOrderDetailViewState,
    onEvent: (OnlineOrderDetailEvent) -> Unit
) {
    // A null invoiceList stays null rather than becoming empty. The handler is remembered with
    // onEvent as its key, so recompositions reuse it until the callback changes.
    InvoiceModalContent(
        list = state.invoiceList?.toImmutableList(),
        onInvoiceItemClick = remember(onEvent) { InvoiceSelectedHandler(onEvent) },
        modifier = Modifier
    )
}
