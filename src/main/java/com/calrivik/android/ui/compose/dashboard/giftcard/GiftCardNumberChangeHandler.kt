package com.calrivik.android.ui.compose.dashboard.giftcard

import android.text.TextUtils

/** Trims to 16 digits and emits [GiftCardEvent.OnGiftCardNumberChange]; ignores non-digit input. */
class GiftCardNumberChangeHandler(
    private val onEvent: (GiftCardEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(number: String) {
        // An empty string passes, so clearing works; any non-digit drops the whole change.
        if (TextUtils.isDigitsOnly(number)) {
            // A pasted 20-digit number keeps its first 16.
            onEvent(GiftCardEvent.OnGiftCardNumberChange(number.take(16)))
        }
    }
}
