/*
 * Suspends while collecting the home view model's uiState flow, passing each state, possibly null,
 * to the fragment's uiStateObserver.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

class UiStateObserver(private val fragment: A101PlusProfileFragment) {
    suspend operator fun invoke() {
        fragment.homeViewModel.uiState.collect(fun(value: GeneralUiState?) {
            fragment.uiStateObserver(value)
        })
    }
}
