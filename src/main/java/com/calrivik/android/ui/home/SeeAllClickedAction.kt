/*
 * Maps a SeeAllClicked event to a see-all category effect with its uri; any other event type
 * throws ClassCastException.
 */
package com.calrivik.android.ui.home

class SeeAllClickedAction(private val event: HomeEvent) : () -> HomeEffect {

    override fun invoke(): HomeEffect = HomeEffect.GoToSeeAllCategory((event as HomeEvent.SeeAllClicked).uri)
}
