/*
 * Turns each gift card balance state from the use case into checkout state updates on the view
 * model. Success compares the balance with the price after promotions, and only a covering balance
 * goes through the reducer. Error always sets the generic error state first, then either status 1
 * or a connection error state. Fail sets status 2 and then the failed state.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.GetGiftCardBalanceUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Applies each gift card balance state to the checkout view model.
 */
internal class GiftCardBalanceCollector(
    private val viewModel: OnlineCheckoutViewModel,
    private val giftCardNumber: String,
    private val giftCardPin: String
) {
    /**
     * Any state other than Success, Error or Fail passes through with no update.
     */
    suspend operator fun invoke(state: GetGiftCardBalanceUseCase.GetGiftCardBalanceState) {
        if (state is GetGiftCardBalanceUseCase.GetGiftCardBalanceState.Success) {
            // A missing output or balance counts as 0.0, so it only covers a price of zero or
            // less. A balance of 50.0 against a price of 49.9 goes to the reducer, while against
            // 60.0 it sets status 0.
            val balance = state.checkGiftCardBalanceOutput?.balance ?: 0.0
            // Only a balance that covers the price after promotions goes through the reducer; a
            // lower balance sets status 0.
            if (balance >= viewModel.currentState.priceAfterPromotions) {
                val addState = GiftCardBalanceStateReducer(viewModel, state, giftCardNumber, giftCardPin)
                viewModel.setState(addState)
            } else {
                val addState = GiftCardStatusState(viewModel, 0)
                viewModel.setState(addState)
            }
        } else if (state is GetGiftCardBalanceUseCase.GetGiftCardBalanceState.Error) {
            // Every Error sets this generic error state before the more specific update below is
            // applied.
            val addState = OnlineCheckoutStates.errorState
            viewModel.setState(addState)
            // Connection-type failures only update the status; other errors carry the throwable on
            if (state.throwable is ConnectException ||
                state.throwable is FirebaseRemoteConfigClientException ||
                state.throwable is UnknownHostException
            ) {
                val addState = GiftCardStatusState(viewModel, 1)
                viewModel.setState(addState)
            } else {
                val addState = GiftCardConnectionErrorState(state)
                viewModel.setState(addState)
            }
        } else if (state is GetGiftCardBalanceUseCase.GetGiftCardBalanceState.Fail) {
            // For Fail, the status update is applied first and the failed state second.
            val addState = GiftCardStatusState(viewModel, 2)
            viewModel.setState(addState)

            val addState2 = GiftCardFailedState(state)
            viewModel.setState(addState2)
        }
    }
}
