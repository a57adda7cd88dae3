/*
 * Filters password input so that only all-digit text is passed on as a password change event, cut
 * to at most four characters.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import android.text.TextUtils

internal class PasswordDigitsLambda(private val callback: (GiftCardEvent) -> Unit) :
    Function1<String, Unit> {

    override fun invoke(value: String) {
        // Text containing any non-digit is dropped with no event. For example, "12a" sends
        // nothing.
        if (TextUtils.isDigitsOnly(value)) {
            // For example, "12345" is sent as "1234", and "12" is sent unchanged.
            val truncated = value.take(4)
            val event: GiftCardEvent = GiftCardEvent.OnGiftCardPasswordChange(truncated)
            callback.invoke(event)
        }
    }
}
