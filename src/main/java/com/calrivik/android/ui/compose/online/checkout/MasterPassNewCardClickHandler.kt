package com.calrivik.android.ui.compose.online.checkout

/** Parametresiz UI olayı: Master Pass yeni kart tıklamasını iletir. */
class MasterPassNewCardClickHandler(private val onEvent: (OnlineCheckoutEvent) -> Unit) : () -> Unit {
    /**
     * Because it is a () -> Unit, it can be passed directly as a click callback.
     */
    override operator fun invoke() {
        onEvent(OnlineCheckoutEvent.OnMasterPassNewCardClick)
    }
}
