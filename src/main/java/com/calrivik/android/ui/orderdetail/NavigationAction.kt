/*
 * Runs the navigation chosen by mode. Mode 0 opens the invoice route with the order number and
 * invoice list read from InvoiceBottomSheet's shared fields, and any other mode calls the
 * fragment's onBackClicked.
 */
package com.calrivik.android.ui.orderdetail

import androidx.navigation.fragment.findNavController
import com.calrivik.android.R

class NavigationAction(
    private val fragment: OrderDetailFragment,
    private val mode: Int
) : (() -> Unit) {
    override fun invoke() {
        when (mode) {
            0 -> fragment.findNavController().navigate(
                R.id.order_detail_to_invoice,
                InvoiceBottomSheetArgs.Builder(InvoiceBottomSheet.order_no, InvoiceBottomSheet.invoiceList.toTypedArray()).build().toBundle()
            )
            else -> fragment.onBackClicked()
        }
    }
}
