/*
 * Handles each result of a gift card balance check by writing the matching checkout state through
 * the view model. Success compares the returned balance against the current price after
 * promotions. Error branches on the kind of throwable. Failure logs a tracking event and then sets
 * two states in turn.
 */
package com.calrivik.android.ui.compose.online.checkout

class GiftCardBalanceCollector2(
    val viewModel: OnlineCheckoutViewModel,
    val giftCardNumber: String,
    val couponCode: String,
) : suspend (com.calrivik.android.domain.usecase.CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState) -> Unit {

    override suspend fun invoke(state: com.calrivik.android.domain.usecase.CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState) {
        when (state) {
            is com.calrivik.android.domain.usecase.CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Success -> {
                // A missing output or balance counts as 0.0, which leads to status 3 unless the
                // price after promotions is below zero.
                val balance = state.checkGiftCardBalanceOutput?.balance ?: 0.0
                // Only a strictly greater balance passes: a balance of 100.0 against a price of
                // 100.0 gives compareTo 0 and falls to the else branch.
                if (balance.compareTo(viewModel.getCurrentState().priceAfterPromotions) > 0) {
                    viewModel.setState(
                        GiftCardBalanceStateReducer2(viewModel, state, giftCardNumber, couponCode)
                    )
                } else {
                    viewModel.setState(GiftCardStatusState(viewModel, 3))
                }
            }
            is com.calrivik.android.domain.usecase.CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Error -> {
                viewModel.setState(OnlineCheckoutStates.giftCardBalanceError)
                // This runs after the generic error state is set, so it overwrites that state: the
                // network and remote config exceptions set status 4, and any other throwable sets
                // GiftCardErrorState.
                when (val throwable = state.throwable) {
                    is java.net.UnknownHostException,
                    is java.net.ConnectException,
                    is com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException,
                    -> viewModel.setState(GiftCardStatusState(viewModel, 4))
                    else -> viewModel.setState(GiftCardErrorState(state))
                }
            }
            is com.calrivik.android.domain.usecase.CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Fail -> {
                viewModel.eventTracker.setEvent("coupon_error", "a101_online")
                viewModel.setState(GiftCardStatusState(viewModel, 5))
                viewModel.setState(GiftCardFailState(state))
            }
        }
    }
}
