package com.calrivik.android.ui.otp


import kotlinx.coroutines.CoroutineScope

/**
 * Every emitted screen state is handed to OtpStateRenderer for this fragment.
 */
class StateObserver(
    private val fragment: OtpFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.state.collect(OtpStateRenderer(fragment))
    }

}
