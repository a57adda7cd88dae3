/*
 * Turns a BannerClicked event into a recommendation effect that carries its URL; any other event
 * type throws ClassCastException.
 */
package com.calrivik.android.ui.home

class BannerClickedAction(private val event: HomeEvent) : () -> HomeEffect {

    override fun invoke(): HomeEffect = HomeEffect.GoToRecommendation((event as HomeEvent.BannerClicked).url)
}
