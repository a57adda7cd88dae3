/*
 * Turns a back callback into a BackClicked event on the basket view model.
 */
package com.calrivik.android.ui.basket

internal class BackCallbackListener(
    private val viewModel: BasketViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(BasketEvent.BackClicked)
    }
}
