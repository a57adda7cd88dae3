package com.cyrizo.a101.app.ui.home

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the home view model's UI events for as long as the launching scope lives.
 */
class HomeUiEventSubscriber(private val fragment: A101PlusHomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends until the scope is cancelled, handing each event to
        // HomeUIEventCollector.
        fragment.viewModel.uiEvent.collect(HomeUIEventCollector(fragment))
    }
}
