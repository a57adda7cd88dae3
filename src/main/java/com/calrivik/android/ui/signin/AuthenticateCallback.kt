/*
 * Completes authenticate for SignInViewModel: an error is only logged; otherwise the user is
 * initialised, the effect matching the triggering SignInOperation is emitted and
 * Session.isLoggedIn is set to false.
 */
package com.calrivik.android.ui.signin

import com.calrivik.android.data.util.Session
import com.selradex.rio.model.RioClientAuthStatus
import timber.log.Timber

internal class AuthenticateCallback(
    private val viewModel: SignInViewModel,
    private val operation: SignInOperation,
) : (RioClientAuthStatus, Throwable?) -> Unit {
    override fun invoke(
        status: RioClientAuthStatus,
        throwable: Throwable?,
    ) {
        // Timber.d returns Unit, so the run block executes only when throwable is null.
        throwable?.let {
            Timber.d(
                throwable,
                "Exception getNonMemberUserToken : %s",
                throwable.message,
            )
        } ?: run {
            viewModel.rioRepository.initUser()

            if (operation == SignInOperation.Back) {
                viewModel.setEffect { SignInEffect.GoToHome }
            }

            if (operation == SignInOperation.OnWithoutSignInClicked) {
                viewModel.setEffect { SignInEffect.OnWithoutSignInClicked }
            }

            Session.isLoggedIn = false
        }
    }
}
