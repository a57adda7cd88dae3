/*
 * Handles a sign-out result. On Success only, it turns loading off, clears session addresses, sets
 * the logout flag, starts clearing the address and requests cache deletion. Any other result is
 * ignored.
 */
package com.calrivik.android.ui.settings

import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.UserSignOutUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignOutResultCoroutine(
    private val viewModel: SettingsViewModel
) {

    suspend operator fun invoke(result: UserSignOutUseCase.UserSignOutState) {
        if (result == UserSignOutUseCase.UserSignOutState.Success) {
            viewModel.setState(SetLoadingStateReducer(viewModel, mode = 1))
            Session.clearAddresses()
            Session.logoutOpAction = true
            // Launched rather than awaited, so the cache effect below is emitted before address
            // clearing finishes.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                ClearAddressCoroutine(viewModel)()
            }
            viewModel.setEffect(RunClearCacheEffect)
        }
    }
}
