/*
 * Sends the home screen's search click event when invoked with no arguments.
 */
package com.calrivik.android.ui.compose.online.home

class SearchClickHandler(
    private val onEvent: (OnlineHomeEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(OnlineHomeEvent.OnSearchClick)
}
