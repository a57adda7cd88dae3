/*
 * Maps a balance Fail result to a state that shows an error with the title and message from the
 * Fail, and hides the balance info message.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.GetGiftCardBalanceUseCase

internal class BalanceFailReducer(private val balanceState: GetGiftCardBalanceUseCase.GetGiftCardBalanceState) :
    Function1<GiftCardViewState, GiftCardViewState> {

    override fun invoke(state: GiftCardViewState): GiftCardViewState {
        // Only a Fail state may be passed. Any other state makes this cast throw
        // ClassCastException when the reducer is invoked.
        val fail = balanceState as GetGiftCardBalanceUseCase.GetGiftCardBalanceState.Fail
        return state.copy(
            showError = true,
            friendlyMessage = FriendlyMessage(fail.title, fail.message),
            showBalanceInfoMessage = false
        )
    }
}
