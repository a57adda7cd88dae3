/*
 * Lists the user actions the gift card screen reports: typing the card number or password, going
 * back, asking for the balance and dismissing the failure modal.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import com.calrivik.android.ui.base.Event

sealed interface GiftCardEvent : Event {
    data class OnGiftCardNumberChange(
        val cardNumber: String,
    ) : GiftCardEvent

    data class OnGiftCardPasswordChange(
        val cardPassword: String,
    ) : GiftCardEvent

    data object OnClickBack : GiftCardEvent

    data class OnCheckGiftCardBalance(
        val isNonMemberUser: Boolean,
    ) : GiftCardEvent

    data object OnFailModalDismiss : GiftCardEvent
}
