/*
 * Maps each result of clearing the basket onto the basket view model. A failure shows a friendly
 * message built from the state's title and message. An error emits a ShowError effect and stops
 * loading. Success resyncs the persona cart and resets the selection.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.ClearBasketUseCase

fun ClearBasketStateHandler(
    clearBasketState: ClearBasketUseCase.ClearBasketState,
    viewModel: OnlineBasketViewModel
) {
    when (clearBasketState) {
        is ClearBasketUseCase.ClearBasketState.Fail -> viewModel.setState {
            copy(isShowFail = true, friendlyMessage = FriendlyMessage(clearBasketState.title, clearBasketState.message))
        }
        is ClearBasketUseCase.ClearBasketState.Error -> {
            viewModel.setEffect(ClearBasketErrorEffect(clearBasketError = clearBasketState))
            viewModel.setState { copy(isLoading = false) }
        }
        ClearBasketUseCase.ClearBasketState.Success -> {
            // Keeps the persona cart in sync with the products shown before the basket was cleared.
            viewModel.personaSynchronizeCart(viewModel.currentState.productList)
            // Checked ids and the select-all flag are reset so no selection outlives the cleared
            // basket.
            viewModel.setState { copy(isLoading = false, checkedProductIds = emptySet(), isSelectAllProducts = false) }
        }
    }
}
