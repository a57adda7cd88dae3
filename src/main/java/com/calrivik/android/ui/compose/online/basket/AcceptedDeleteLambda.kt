/*
 * A no-argument callback that sends the delete-confirmed event with the select-all flag and a list
 * copy of the checked ids, both read from the state passed in at construction.
 */
package com.calrivik.android.ui.compose.online.basket

class AcceptedDeleteLambda(
    private val viewState: OnlineBasketViewState,
    private val onEvent: (OnlineBasketEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(
        OnlineBasketEvent.AcceptedDeleteAction(viewState.isSelectAllProducts, viewState.checkedProductIds.toList())
    )
}
