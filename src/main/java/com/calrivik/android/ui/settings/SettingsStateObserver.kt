package com.calrivik.android.ui.settings


class SettingsStateObserver(private val fragment: SettingsFragment){
    suspend operator fun invoke() {
        // Each state value sets the fragment's lock loading from isLoading.
        fragment.viewModel.state.collect { fragment.setLockLoadingState(it.isLoading) }
    }
}
