/*
 * Builds a state reducer from a failed tree lookup that stops loading and raises the failure modal
 * with the lookup's message.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.GetTreeByIdUseCase

class GetTreeFailStateUpdate(
    val update: GetTreeByIdUseCase.GetTreeByIdState.Fail,
) : Function1<ProductListViewState, ProductListViewState> {

    override fun invoke(productListViewState: ProductListViewState): ProductListViewState {
        // copy leaves every other field, details included, as it was; title and message come from
        // the Fail value unchanged.
        return productListViewState.copy(
            isLoading = false,
            showFail = true,
            friendlyMessage = FriendlyMessage(
                title = update.title,
                message = update.message
            )
        )
    }
}
