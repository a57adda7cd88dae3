/*
 * A suspending helper that shows the delete-selected-products popup by setting its state flag to
 * true.
 */
package com.calrivik.android.ui.compose.online.basket

suspend fun SetStateEEffect(viewModel: OnlineBasketViewModel) {
    viewModel.setState { copy(showDeleteSelectedProductsPopup = true) }
}
