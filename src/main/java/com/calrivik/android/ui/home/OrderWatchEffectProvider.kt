package com.calrivik.android.ui.home

/**
 * Maps a [HomeEvent.OnOrderWatchClicked] event to the [HomeEffect.GoToOrderTracking] effect.
 */
class OrderWatchEffectProvider(private val event: HomeEvent) : () -> HomeEffect {
    override fun invoke(): HomeEffect {
        // Throws ClassCastException if the event is not OnOrderWatchClicked.
        return HomeEffect.GoToOrderTracking((event as HomeEvent.OnOrderWatchClicked).order)
    }
}
