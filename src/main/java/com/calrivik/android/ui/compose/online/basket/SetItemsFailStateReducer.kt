package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

/**
 * Shows the failed update's title and message in the fail sheet. The state must be Fail, or the
 * cast throws a ClassCastException; no product stays loading.
 */
class SetItemsFailStateReducer(
    private val setItemsState: UpdateItemsUseCaseImpl.SetItemsState
) : (OnlineBasketViewState) -> OnlineBasketViewState {
    override fun invoke(currentState: OnlineBasketViewState): OnlineBasketViewState {
        val fail = setItemsState as UpdateItemsUseCaseImpl.SetItemsState.Fail
        return currentState.copy(
            isShowFail = true,
            friendlyMessage = FriendlyMessage(fail.title, fail.message),
            loadingProducts = emptySet()
        )
    }
}
