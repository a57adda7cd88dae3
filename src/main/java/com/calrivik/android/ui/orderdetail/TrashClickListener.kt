package com.calrivik.android.ui.orderdetail

import android.view.View

/**
 * Hands the invoice of the bound row to the holder's listener on each click.
 */
class TrashClickListener(
    private val holder: InvoiceAdapter.InvoiceViewHolder,
    private val invoice: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onInvoiceClickListener.onInvoiceClicked(invoice)
    }
}
