/*
 * Collects the view model's UI events and hands each to SplashUiEventCollector for navigation.
 */
package com.cyrizo.a101.app.ui.splash

class UiEventCollectLambda(private val fragment: A101PlusSplashFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.uiEvent.collect(SplashUiEventCollector(fragment))
    }
}
