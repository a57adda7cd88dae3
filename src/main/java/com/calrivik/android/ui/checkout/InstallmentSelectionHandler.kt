/*
 * Records which installment row was chosen. The adapter's selected position becomes the holder's
 * current position, the listener receives the count, price text and position, and the whole list
 * is redrawn.
 */
package com.calrivik.android.ui.checkout

class InstallmentSelectionHandler(
    private val adapter: SelectedCardInstallmentOptionsAdapter,
    private val holder: SelectedCardInstallmentOptionsAdapter.InstallmentViewHolder
) : (Int, String) -> Unit {

    override fun invoke(installmentCount: Int, perInstallmentPriceStr: String) {
        // This position is read at click time rather than at creation, so it reflects any moves
        // since binding. It is NO_POSITION (-1) if the holder is no longer bound.
        val position = holder.absoluteAdapterPosition
        adapter.apply {
            selectedPosition = position
            installmentOptionsListener.onInstallmentSelected(installmentCount, perInstallmentPriceStr, selectedPosition)
            notifyDataSetChanged()
        }
    }
}
