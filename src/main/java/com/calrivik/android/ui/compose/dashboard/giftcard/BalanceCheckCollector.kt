/*
 * Turns each gift card balance result into stored bookkeeping and view state. It saves the click
 * time and a success flag through dataStoreHelper, sets the view model timer, then updates state
 * through setState, using either a copy lambda or a reducer object. Success shows the balance.
 * Error is split into connection-type errors and all other errors. Fail shows the title and
 * message that the result carries.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import com.calrivik.android.domain.usecase.GetGiftCardBalanceUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException

import java.net.ConnectException
import java.net.UnknownHostException

internal class BalanceCheckCollector(private val viewModel: GiftCardViewModel) :
    suspend (GetGiftCardBalanceUseCase.GetGiftCardBalanceState) -> Unit {

    override suspend fun invoke(result: GetGiftCardBalanceUseCase.GetGiftCardBalanceState) {
        // This is written before the branch, so every result stamps the last-click time, including
        // states that reach the empty else branch.
        viewModel.dataStoreHelper.putLong(
            "gift_card_last_click_millis_key",
            System.currentTimeMillis()
        )

        when (result) {
            is GetGiftCardBalanceUseCase.GetGiftCardBalanceState.Success -> {
                viewModel.dataStoreHelper.putBoolean("gift_card_last_click_success_key", true)
                // The timer is set to 30 after Success and to 10 after Error or Fail.
                viewModel.setTimer(30)
                // When the output or its balanceStr is null, the balance becomes an empty string,
                // never null.
                val balance = result.checkGiftCardBalanceOutput?.balanceStr ?: ""
                viewModel.setState { copy(isLoading = false, giftBalance = balance, showBalanceInfoMessage = true) }
            }

            is GetGiftCardBalanceUseCase.GetGiftCardBalanceState.Error -> {
                viewModel.dataStoreHelper.putBoolean("gift_card_last_click_success_key", false)
                viewModel.setTimer(10)
                viewModel.setState(GiftCardStateReducer.HIDE_LOADING)
                val throwable = result.throwable
                // These three exception types get the no-internet title and text from kind 0 of
                // GiftCardStateReducer2. Any other throwable, including null, goes to
                // BalanceErrorReducer, which shows its localized message.
                val isNetworkError = throwable is ConnectException ||
                    throwable is FirebaseRemoteConfigClientException ||
                    throwable is UnknownHostException
                if (isNetworkError) {
                    viewModel.setState(GiftCardStateReducer2(viewModel, 0))
                } else {
                    viewModel.setState(BalanceErrorReducer(result))
                }
            }

            is GetGiftCardBalanceUseCase.GetGiftCardBalanceState.Fail -> {
                viewModel.dataStoreHelper.putBoolean("gift_card_last_click_success_key", false)
                viewModel.setTimer(10)
                // Kind 1 clears isLoading, and only after that does BalanceFailReducer set the
                // error fields.
                viewModel.setState(GiftCardStateReducer2(viewModel, 1))
                viewModel.setState(BalanceFailReducer(result))
            }

            else -> {}
        }
    }
}
