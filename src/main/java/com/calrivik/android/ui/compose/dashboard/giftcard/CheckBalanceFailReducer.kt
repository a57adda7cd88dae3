/*
 * Maps a CheckGiftCardBalanceUseCase Fail result to a state that shows an error with the Fail's
 * title and message, and hides the balance info message.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.CheckGiftCardBalanceUseCase

internal class CheckBalanceFailReducer(private val checkState: CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState) :
    Function1<GiftCardViewState, GiftCardViewState> {

    override fun invoke(state: GiftCardViewState): GiftCardViewState {
        // Only a Fail state may be passed. Any other state makes this cast throw
        // ClassCastException when the reducer is invoked.
        val fail = checkState as CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Fail
        return state.copy(
            showError = true,
            friendlyMessage = FriendlyMessage(fail.title, fail.message),
            showBalanceInfoMessage = false
        )
    }
}
