/*
 * Routes each UI event from the fragment's view model to PlusUiEventCollector.
 */
package com.cyrizo.a101.app.ui.profile.plus

internal suspend fun UiEventCollector(fragment: A101PlusGladPlusFragment) {
    fragment.viewModel.uiEvent.collect(PlusUiEventCollector(fragment))
}
