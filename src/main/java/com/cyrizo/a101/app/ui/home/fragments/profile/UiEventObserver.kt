/*
 * Suspends while collecting the profile view model's uiEvent flow, passing each event, possibly
 * null, to the fragment's eventObserver.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

class UiEventObserver(private val fragment: A101PlusProfileFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.uiEvent.collect(fun(value: GeneralUiEvent?) {
            fragment.eventObserver(value)
        })
    }
}
