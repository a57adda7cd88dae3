/*
 * Handles a newly chosen MasterPass card, or none. It records the card in state, drops any
 * installment stored in the session, and then requests installments for the card's masked number.
 */
package com.calrivik.android.ui.checkout

import androidx.lifecycle.viewModelScope
import cardtek.masterpass.data.MasterPassCard
import com.calrivik.android.data.util.Session

internal class MasterPassCardHandler(
    private val viewModel: CheckoutViewModel,
) : suspend (MasterPassCard?) -> Unit {
    override suspend fun invoke(card: MasterPassCard?) {
        viewModel.setState(MasterPassCardStateReducer(0, viewModel, card))
        // This is read before clearInstallment, so it reflects the session on entry; a stored
        // installment makes getInstallments receive false, and no stored installment makes it
        // receive true.
        val hadInstallment = Session.installmentCount != null
        if (hadInstallment) {
            Session.clearInstallment()
            Session.setRefreshAdvancedCart(viewModel.viewModelScope, true)
        }
        // A null card still updates state and clears the session installment, but requests no
        // installments.
        if (card != null) {
            viewModel.getInstallments(!hadInstallment, card.maskedPan)
        }
    }
}
