/*
 * Maps a CheckGiftCardBalanceUseCase Error result to a state that shows an error with no title and
 * the throwable's localized message, and hides the balance info message.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.CheckGiftCardBalanceUseCase

internal class CheckBalanceErrorReducer(private val checkState: CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState) :
    Function1<GiftCardViewState, GiftCardViewState> {

    override fun invoke(state: GiftCardViewState): GiftCardViewState {
        // Only an Error state is accepted. Any other state makes the cast throw
        // ClassCastException, and a null throwable leaves the message null.
        val err =
            (checkState as CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Error).throwable
        return state.copy(
            showError = true,
            friendlyMessage = FriendlyMessage(null, err?.localizedMessage),
            showBalanceInfoMessage = false
        )
    }
}
