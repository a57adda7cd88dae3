/*
 * On a signed-in status, calls fetchSavedAddresses and then subscribeAddresses on the view model.
 * Any other status only writes two log lines and changes no state.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.GetUserStatusUseCase
import timber.log.Timber

class UserStatusCollector(
    private val viewModel: OnlineCheckoutViewModel
) {
    suspend operator fun invoke(status: GetUserStatusUseCase.GetUserStatusState) {
        // This is an equality check, so only the SignedIn value itself takes the address path.
        // Every other status falls to the else branch.
        if (status == GetUserStatusUseCase.GetUserStatusState.SignedIn) {
            Timber.tag("address_selection").i("get user status -> signed in")
            viewModel.fetchSavedAddresses()
            viewModel.subscribeAddresses()
        } else {
            Timber.tag("address_selection").i("get user status -> else")
            Timber.tag("address_selection").i("request location")
        }
    }
}
