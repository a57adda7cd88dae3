package com.calrivik.android.ui.signup

import kotlinx.coroutines.CoroutineScope

class SignUpStateObserver(
    private val fragment: SignUpFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
          // Each emitted state sets the fragment's lock loading from isLoading.
          fragment.viewModel.state.collect { fragment.setLockLoadingState(it.isLoading) }
    }
}
