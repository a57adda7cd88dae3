/*
 * Stores a newly chosen card in checkout state, clears any installment held in Session and
 * requests a cart refresh, then asks for installments for that card.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.lifecycle.viewModelScope
import cardtek.masterpass.data.MasterPassCard
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.communicationpreferences.ActionLambda

class MasterPassCardCollector(
    val viewModel: OnlineCheckoutViewModel,
) : suspend (MasterPassCard?) -> Unit {

    override suspend fun invoke(card: MasterPassCard?) {
        viewModel.setState(ActionLambda(card, 22))
        val session = Session
        val hasInstallment = session.installmentCount != null
        if (hasInstallment) {
            session.clearInstallment()
            session.setRefreshAdvancedCart(viewModel.viewModelScope, true)
        }
        // A null card skips the request. The first argument is true only when Session held no
        // installment count before this call.
        card?.let { viewModel.getInstallments(!hasInstallment, it.maskedPan) }
    }
}
