/*
 * Applies the result of marking the agreement as read to the view model's state.
 */
package com.calrivik.android.ui.compose.a101hadi

import com.calrivik.android.domain.usecase.SetAgreementReadUseCase

class AgreementReadObserver(
    private val result: Any?,
    private val viewModel: A101HadiViewModel
) {
    fun run() {
        // Only a Success result closes both popups, zeroes the sign-out retry count and clears the
        // limit flag; null or any other result leaves the state as it is.
        if (result is SetAgreementReadUseCase.SetAgreementReadState.Success) viewModel.setState { copy(showAgreementPopup = false, signOutRetryCount = 0, signOutLimitReached = false, showSignOutPopup = false) }
    }
}
