/*
 * Builds a callback that sends the Back event to the view model.
 */
package com.calrivik.android.ui.mycoupons

fun onBackClicked(viewModel: MyCouponsViewModel): () -> Unit = {
    viewModel.setEvent(MyCouponsEvent.Back)
}
