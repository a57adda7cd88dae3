package com.calrivik.android.ui.compose.online.checkout

/** Payload'lı UI olayı: Master Pass son kullanma tarihini güncelle. */
class MasterPassExpiryDateHandler(private val onEvent: (OnlineCheckoutEvent) -> Unit) : (String) -> Unit {
    /**
     * The raw text is forwarded without formatting or validation, and expiryError is not touched
     * here.
     */
    override operator fun invoke(date: String) {
        onEvent(OnlineCheckoutEvent.MasterPassExpiryDateTextChange(date))
    }
}
