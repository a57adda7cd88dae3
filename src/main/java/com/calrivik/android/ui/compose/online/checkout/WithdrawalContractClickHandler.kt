/*
 * Turns a withdrawal contract click into an OnWithdrawalContractClicked event carrying the clicked
 * title, and passes it to the callback.
 */
package com.calrivik.android.ui.compose.online.checkout

/**
 * Dispatches [OnlineCheckoutEvent.OnWithdrawalContractClicked].
 */
internal class WithdrawalContractClickHandler(
    private val onWithdrawalContractClick: (OnlineCheckoutEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(withdrawalTitle: String) {
        onWithdrawalContractClick(OnlineCheckoutEvent.OnWithdrawalContractClicked(withdrawalTitle))
    }
}
