package com.calrivik.android.ui.signin


/**
 * Suspends while collecting state. Rendering is delegated to the shared collector type.
 */
internal class CollectStateJob(private val fragment: SignInFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.state.collect { state ->
            // Verify stays disabled while the OTP request runs.
            fragment.binding.btnVerify.isEnabled = !state.isLoading
        }
    }
}
