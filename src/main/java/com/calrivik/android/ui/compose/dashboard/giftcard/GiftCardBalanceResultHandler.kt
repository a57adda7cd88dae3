/*
 * Applies a gift card balance check result to the view model by saving the check time and outcome
 * in the data store, starting a cooldown timer and updating screen state. Success sets a 30 s
 * cooldown and shows the balance. Error and Fail set a 10 s cooldown and apply error state through
 * reducers. GiftCardLastClickRestorer reads the saved keys back to resume the cooldown.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import com.calrivik.android.domain.usecase.CheckGiftCardBalanceUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import java.net.ConnectException
import java.net.UnknownHostException

internal suspend fun GiftCardBalanceResultHandler(
    viewModel: GiftCardViewModel,
    result: CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState,
) {
    val now = System.currentTimeMillis()
    // The time is written before the when, so a result that matches no branch still updates the
    // time but keeps the old success flag.
    viewModel.dataStoreHelper.putLong("gift_card_last_click_millis_key", now)
    when (result) {
        is CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Success -> {
            viewModel.dataStoreHelper.putBoolean("gift_card_last_click_success_key", true)
            viewModel.setTimer(30)
            // A null output or null balance string gives an empty balance.
            val balance = result.checkGiftCardBalanceOutput?.balanceStr.orEmpty()
            viewModel.setState { copy(isLoading = false, giftBalance = balance, showBalanceInfoMessage = true) }
        }

        is CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Error -> {
            viewModel.dataStoreHelper.putBoolean("gift_card_last_click_success_key", false)
            viewModel.setTimer(10)
            viewModel.setState(GiftCardStateReducer.HIDE_LOADING_TIMER)
            // Connection, unknown-host and remote-config client exceptions use the reducer with
            // code 2. Any other throwable uses the result-specific error reducer.
            when (result.throwable) {
                is ConnectException,
                is UnknownHostException,
                is FirebaseRemoteConfigClientException,
                    -> viewModel.setState(GiftCardStateReducer2(viewModel, 2))

                else -> viewModel.setState(CheckBalanceErrorReducer(result))
            }
        }

        is CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Fail -> {
            viewModel.dataStoreHelper.putBoolean("gift_card_last_click_success_key", false)
            viewModel.setTimer(10)
            viewModel.setState(GiftCardStateReducer2(viewModel, 3))
            viewModel.setState(CheckBalanceFailReducer(result))
        }

        else -> Unit
    }
}
