/*
 * Maps a search icon tap onto the same search click event that the search bar sends.
 */
package com.calrivik.android.ui.compose.online.home

class SearchIconClickHandler(
    private val onEvent: (OnlineHomeEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(OnlineHomeEvent.OnSearchClick)
}
