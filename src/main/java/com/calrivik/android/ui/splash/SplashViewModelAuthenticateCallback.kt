package com.calrivik.android.ui.splash

import com.selradex.rio.model.RioClientAuthStatus

import timber.log.Timber

class SplashViewModelAuthenticateCallback(private val viewModel: SplashViewModel) :
    (RioClientAuthStatus, Throwable?) -> Unit {
    override fun invoke(status: RioClientAuthStatus, exception: Throwable?) {
        // The status value is not inspected. Only a null exception counts as success; failures
        // are logged and the user check still runs so the splash can continue.
        if (exception == null) {
            viewModel.checkUser(false)
        } else {
            Timber.e(exception, "Exception getNonMemberUserToken : ${exception.message}")
            viewModel.checkUser(false)
        }
    }
}
