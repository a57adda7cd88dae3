/*
 * Sends a gift card balance check event with the Session non-member flag, which is read at click
 * time.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.util.Session

internal class GiftCardBalanceCheckAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnCheckGiftCardBalance(Session.isNonMemberUser()))
    }
}
