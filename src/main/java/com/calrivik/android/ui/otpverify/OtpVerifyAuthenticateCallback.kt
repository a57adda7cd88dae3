/*
 * Handles the result of the repository's authenticate call; the status argument is not read. On
 * success it initialises the user, watches the session profile and logs a login event. On failure
 * it emits ShowError with the throwable.
 */
package com.calrivik.android.ui.otpverify

import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.util.Session
import com.selradex.rio.model.RioClientAuthStatus
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

internal class OtpVerifyAuthenticateCallback(
    private val viewModel: OtpVerifyViewModel
) : Function2<RioClientAuthStatus, Throwable?, Unit> {

    override fun invoke(status: RioClientAuthStatus, throwable: Throwable?) {
        if (throwable == null) {
            Timber.d("Robin OtpVerifyViewModel completion initUser")
            viewModel.repository.initUser()
            // Each non-null profile in the session flow goes to personaSetProfile, which emits
            // GoToHome; collection is tied to viewModelScope.
            Session.userProfileStateFlow.onEach {
                if (it != null) viewModel.personaSetProfile(it)
            }.launchIn(viewModel.viewModelScope)
            viewModel.analyticsHelper.login()
        } else {
            viewModel.setEffect { OtpVerifyEffect.ShowError(throwable) }
        }
    }
}
