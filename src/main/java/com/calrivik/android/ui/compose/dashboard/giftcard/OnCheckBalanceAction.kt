/*
 * Sends a balance-check event carrying whether the current Session user is a non-member.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import com.calrivik.android.data.util.Session

class OnCheckBalanceAction(private val onEvent: (GiftCardEvent) -> Unit) : () -> Unit {
    override fun invoke() { onEvent(GiftCardEvent.OnCheckGiftCardBalance(Session.isNonMemberUser)) }
}
