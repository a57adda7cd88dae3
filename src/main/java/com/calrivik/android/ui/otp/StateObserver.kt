package com.calrivik.android.ui.otp

import androidx.activity.C

import kotlinx.coroutines.CoroutineScope

/**
 * Every emitted screen state is handed to C for this fragment.
 */
class StateObserver(
    private val fragment: OtpFragment
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.state.collect(C(fragment, 28))
    }

}
