package com.calrivik.android.ui.compose.dashboard.giftcard

/** Sends [GiftCardEvent.OnFailModalDismiss] when the failure modal is dismissed. */
class OnFailModalDismissAction(private val onEvent: (GiftCardEvent) -> Unit) : () -> Unit {
    /**
     * Always sends the same event and carries nothing from the modal.
     */
    override fun invoke() { onEvent(GiftCardEvent.OnFailModalDismiss) }
}
