/*
 * Inside an animated content transition, chooses by showResult between the gift card result bubble
 * and the gift card entry form.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class GiftCardAnimatedContent(
    private val giftCardState: GiftCardState,
    private val viewState: OnlineCheckoutViewState,
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
) {
    @Composable
    fun AnimatedContentScope.invoke(showResult: Boolean) {
        // The bubble shows the card balance beside the total discounted price, and its dismiss
        // action sends an event through onEvent.
        if (showResult) {
            GiftCardInfoBubble(
                GiftCardBubbleDismissAction(onEvent),
                giftCardState.giftCardBalance,
                viewState.totalDiscountedPrice,
                Modifier.padding(top = 12.dp)
            )
        } else {
            // Number and PIN edits and the balance check each get a new wrapper around onEvent on
            // every recomposition, and the field values come from giftCardState.
            GiftCardInput(
                giftCardState.giftCardNumber,
                GiftCardNumberChangeHandler(onEvent),
                giftCardState.giftCardPin,
                GiftCardPasswordChangeHandler(onEvent),
                GiftCardBalanceCheckAction(onEvent),
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }
    }
}
