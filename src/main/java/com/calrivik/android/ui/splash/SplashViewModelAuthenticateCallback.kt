package com.calrivik.android.ui.splash

import com.selradex.rio.model.RioClientAuthStatus

import timber.log.Timber

class SplashViewModelAuthenticateCallback(private val viewModel: SplashViewModel) :
    (RioClientAuthStatus, Throwable?) -> Unit {
    override fun invoke(status: RioClientAuthStatus, exception: Throwable?) {
        // The status value is not inspected. Only a null exception counts as success, and failures
        // are just logged.
        if (exception == null) {
            viewModel.checkUser(false)
        } else Timber.d("Exception", "Exception getNonMemberUserToken : ${exception.message}")
    }
}
