/*
 * Invokes the profile use case and collects its flow with ProfileStateCollector2, suspending while
 * it emits.
 */
package com.calrivik.android.ui.profile

suspend fun ProfileViewModel.collectProfileUseCase() {
    profileUseCase()
        .collect(ProfileStateCollector2(this))
}
