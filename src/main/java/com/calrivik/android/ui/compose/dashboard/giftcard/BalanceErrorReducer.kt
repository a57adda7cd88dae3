/*
 * Maps a balance Error result to a state that shows an error with no title and the throwable's
 * localized message, and hides the balance info message.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.GetGiftCardBalanceUseCase

internal class BalanceErrorReducer(private val balanceState: GetGiftCardBalanceUseCase.GetGiftCardBalanceState) :
    Function1<GiftCardViewState, GiftCardViewState> {

    override fun invoke(state: GiftCardViewState): GiftCardViewState {
        // The constructor accepts any balance state, but only Error may be passed. Any other state
        // makes this cast throw ClassCastException when the reducer is invoked.
        val err = (balanceState as GetGiftCardBalanceUseCase.GetGiftCardBalanceState.Error).throwable
        return state.copy(
            showError = true,
            friendlyMessage = FriendlyMessage(null, err?.localizedMessage),
            showBalanceInfoMessage = false
        )
    }
}
