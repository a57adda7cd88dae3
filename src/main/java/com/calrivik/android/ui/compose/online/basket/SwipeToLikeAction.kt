/*
 * Handles a like from a swiped basket row by starting a coroutine with the swipe state, then
 * sending OnLikeClick for the row's sku.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SwipeToLikeAction(private val scope: CoroutineScope, private val event: (OnlineBasketEvent) -> Unit, private val insurance: ItemWithInsurance, private val likeAction: SwipeableState<Int>) : Function0<Unit> {

    override fun invoke() {
        scope.launch { SwipeResetCoroutine(likeAction) }
        // A missing item or sku sends an empty string.
        event(OnlineBasketEvent.OnLikeClick(insurance.cartItemWithInsurance?.sku.orEmpty()))
    }
}
