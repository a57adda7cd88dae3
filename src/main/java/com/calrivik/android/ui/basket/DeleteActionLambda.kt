/*
 * Runs when a basket delete is confirmed: it sends AcceptedDeleteAction with the select-all
 * checkbox state and the adapter's removed item ids.
 */
package com.calrivik.android.ui.basket

class DeleteActionLambda(private val fragment: BasketFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.setEvent(
            event = BasketEvent.AcceptedDeleteAction(
                isAllDeleted = fragment.binding.chkSelectAll.isChecked(),
                productIds = (fragment.binding.rvProducts.adapter as BasketAdapter)
                    .getAllRemovedItem()
            )
        )
    }
}
