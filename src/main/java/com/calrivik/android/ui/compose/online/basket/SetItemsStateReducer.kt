/*
 * A reducer applied to the basket view state after an item update. It keeps or sets the failure
 * message, drops the updated SKUs from loadingProducts, and copies isPayable and the removed items
 * from the response.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.remote.model.output.SetItemsInputItem
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl
import kotlinx.collections.immutable.toImmutableList

class SetItemsStateReducer(
    private val setItemsState: UpdateItemsUseCaseImpl.SetItemsState,
    private val inputItems: List<SetItemsInputItem>
) : (OnlineBasketViewState) -> OnlineBasketViewState {
    /**
     * Each cast to Success throws ClassCastException if setItemsState is another state, so this
     * reducer must only be built for Success.
     */
    override fun invoke(currentState: OnlineBasketViewState): OnlineBasketViewState {
        // An already shown failure keeps its message; otherwise the response's message decides.
        return currentState.copy(
            isShowFail = if (currentState.isShowFail) currentState.isShowFail
            else ((setItemsState as UpdateItemsUseCaseImpl.SetItemsState.Success).friendlyMessage)?.isNotNull() == true,
            friendlyMessage = if (currentState.isShowFail) currentState.friendlyMessage
            else (setItemsState as UpdateItemsUseCaseImpl.SetItemsState.Success).friendlyMessage,
            loadingProducts = (currentState.loadingProducts - inputItems.map { it.sku }.toSet()),
            isPayable = (setItemsState as UpdateItemsUseCaseImpl.SetItemsState.Success).isPayable,
            removedItemList = ((setItemsState as UpdateItemsUseCaseImpl.SetItemsState.Success).removedItems ?: emptyList()).toImmutableList()
        )
    }
}
