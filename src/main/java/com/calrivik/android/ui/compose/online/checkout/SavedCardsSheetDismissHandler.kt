/*
 * Turns a dismissal of the MasterPass saved cards bottom sheet into its checkout event.
 */
package com.calrivik.android.ui.compose.online.checkout

class SavedCardsSheetDismissHandler(private val function: (OnlineCheckoutEvent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        function.invoke(OnlineCheckoutEvent.OnMasterPassSavedCardsBottomSheetDismiss)
    }

}
