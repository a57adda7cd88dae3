package com.calrivik.android.ui.home

/**
 * Maps an [HomeEvent.AddressChanged] event to a [HomeEffect].
 */
class AddressChangedEventMapper(private val event: HomeEvent) : () -> HomeEffect {
    override fun invoke(): HomeEffect {
        // Throws ClassCastException if the event is not AddressChanged.
        return HomeEffect.ShowNeedUpdateAddressPopup((event as HomeEvent.AddressChanged).address)
    }
}
