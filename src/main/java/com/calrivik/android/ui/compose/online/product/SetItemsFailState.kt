/*
 * Turns a failed items update into the next screen state by copying it with loading cleared, the
 * fail flag set and a friendly message built from the failure's title and message.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

internal class SetItemsFailState
/**
 * @param setItemsState The failed result of the items update.
 *
 */
(private val setItemsState: UpdateItemsUseCaseImpl.SetItemsState) : (OnlineProductDetailViewState) -> OnlineProductDetailViewState {
    override fun invoke(p1: OnlineProductDetailViewState): OnlineProductDetailViewState {
        // Only a Fail state may be passed in; any other subtype makes this cast throw.
        val setItemsFail = setItemsState as UpdateItemsUseCaseImpl.SetItemsState.Fail
        return p1.copy(
            loading = false,
            isShowFail = true,
            friendlyMessage = FriendlyMessage(setItemsFail.title,
                setItemsFail.message))
    }
}
