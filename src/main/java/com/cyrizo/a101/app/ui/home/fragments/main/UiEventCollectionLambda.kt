/*
 * Sends main view model UI events to MainUiEventCollector, and start suspends while collecting.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

class UiEventCollectionLambda(private val fragment: A101PlusMainFragment) {

    suspend fun start() {
        fragment.mainViewModel.uiEvent.collect(MainUiEventCollector(fragment))
    }
}
