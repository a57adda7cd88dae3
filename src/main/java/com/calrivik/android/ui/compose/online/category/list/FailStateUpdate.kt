/*
 * Turns a failed campaign-items result into a reducer on ProductListViewState: applying it clears
 * isLoading, sets showFail and copies the failure's title and message into a new FriendlyMessage,
 * while copy keeps every other field as it was.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetCampaignItemsUseCase

class FailStateUpdate(private val failState: GetCampaignItemsUseCase.GetCampaignItemsState.Fail) : (ProductListViewState) -> ProductListViewState {

    override fun invoke(state: ProductListViewState): ProductListViewState {
        return state.copy(
            isLoading = false,
            showFail = true,
            friendlyMessage = FriendlyMessage(
                title = failState.title ?: null,
                message = failState.message ?: null,
            )
        )
    }
}
