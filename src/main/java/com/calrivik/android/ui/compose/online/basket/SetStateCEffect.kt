/*
 * A suspending helper that hides the delete-selected-products popup by setting its state flag to
 * false.
 */
package com.calrivik.android.ui.compose.online.basket

suspend fun SetStateCEffect(viewModel: OnlineBasketViewModel) {
    viewModel.setState { copy(showDeleteSelectedProductsPopup = false) }
}
