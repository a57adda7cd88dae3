/*
 * A reducer for a failed order fetch that stops loading, puts the failure title and message into
 * the error sheet, and resets the provider state with initStarted taken from the flag.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.FriendlyMessage

class SetOrderFailedState(
    val fail: com.calrivik.android.domain.usecase.GetOnlineOrderUseCase.GetOnlineOrderState.Fail,
    val craftgateEnabled: Boolean,
) : (OnlineCheckoutViewState) -> OnlineCheckoutViewState {

    override fun invoke(state: OnlineCheckoutViewState): OnlineCheckoutViewState {
        return state.copy(
            isLoading = false,
            generalErrorWithMessage = FriendlyMessage(fail.title, fail.message),
            openErrorSheet = true,
            craftgateState = CraftgateState(initStarted = craftgateEnabled)
        )
    }
}
