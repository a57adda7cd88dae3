package com.calrivik.android.ui.orderdetail

import androidx.navigation.fragment.navArgs
import com.calrivik.android.common.extensions.openUrl
import com.calrivik.android.databinding.FragmentInvoiceBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Order number and invoice URLs are handed over in the companion and passed on as args when the
 * sheet is shown, so the args keep them when the sheet is recreated.
 */
@AndroidEntryPoint
class InvoiceBottomSheet : Hilt_InvoiceBottomSheet<FragmentInvoiceBottomSheetBinding>(FragmentInvoiceBottomSheetBinding::inflate),
    InvoiceAdapter.OnInvoiceClickListener {

    /**
     * Shared across instances; cleared in onDestroyView so a later sheet never lists the previous
     * order's invoices.
     */
    companion object {
        var order_no = ""
        var invoiceList: List<String> = emptyList()
    }

    override val canDraggable: Boolean = true

    private val args: InvoiceBottomSheetArgs by navArgs()

    override fun bindScreen() {
        binding.rvInvoice.adapter = InvoiceAdapter(args.orderNo.orEmpty(), args.invoiceList.orEmpty().toList(), this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter holds this fragment as its click listener, so dropping it releases the
        // fragment with its view.
        binding.rvInvoice.adapter = null
        order_no = ""
        invoiceList = emptyList()
    }

    override fun onInvoiceClicked(url: String) {
        // Dismiss first so the sheet is gone when the user returns from the opened link.
        dismiss()
        requireContext().openUrl(url)
    }
}
