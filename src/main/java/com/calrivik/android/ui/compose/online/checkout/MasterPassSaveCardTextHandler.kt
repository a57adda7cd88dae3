package com.calrivik.android.ui.compose.online.checkout

/** Payload'lı UI olayı: Master Pass kart kaydetme adını güncelle. */
class MasterPassSaveCardTextHandler(private val onEvent: (OnlineCheckoutEvent) -> Unit) : (String) -> Unit {
    /**
     * Every text change is forwarded unfiltered, including empty strings.
     */
    override operator fun invoke(value: String) {
        onEvent(OnlineCheckoutEvent.MasterPassSaveCardTextChange(value))
    }
}
