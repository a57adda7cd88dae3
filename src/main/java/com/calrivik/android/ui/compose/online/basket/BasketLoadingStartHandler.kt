/*
 * Switches the view state to loading; the favorite and clear-basket state handlers reset it.
 */
package com.calrivik.android.ui.compose.online.basket

fun BasketLoadingStartHandler(viewModel: OnlineBasketViewModel) {
    viewModel.setState { copy(isLoading = true) }
}
