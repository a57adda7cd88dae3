/*
 * Passes the values from viewModel.profileUseCase() to a ProfileStateCollector, suspending until
 * collection ends.
 */
package com.calrivik.android.ui.compose.online.profile

class ProfileStateCollector2(private val viewModel: OnlineProfileViewModel) {
    suspend operator fun invoke() {
        viewModel.profileUseCase().collect(

            ProfileStateCollector(viewModel))
    }
}
