package com.calrivik.android.ui.compose.online.basket

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.common.extensions.orFalse
import com.elvaza.compose.swipebox.SwipeBox
import com.elvaza.compose.swipebox.SwipeDirection

/**
 * One basket row: the product with its insurance lines, swiped from the end to show the like and
 * delete actions. Kurban items get half the end swipe width (70dp instead of 140dp), as they show
 * only the delete action.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BasketCartItem(
    cartItem: ItemWithInsurance,
    viewState: OnlineBasketViewState,
    onSwipeableStateChange: (SwipeableState<Int>) -> Unit,
    onViewEvent: (OnlineBasketEvent) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val isKurban = cartItem.cartItemWithInsurance?.metadata?.attributes?.isKurban.orFalse()
    SwipeBox(
        modifier = Modifier.fillMaxWidth(),
        swipeDirection = SwipeDirection.EndToStart,
        endContentWidth = (if (isKurban) 70 else 140).dp,
        endContent = { swipeableState, _ ->
            SwipeBoxContent(isKurban, viewState, cartItem, scope, onViewEvent).run { invoke(swipeableState) }
        }
    ) { swipeableState, startSwipeProgress, endSwipeProgress ->
        SwipeableBasketItemContent({ onSwipeableStateChange(swipeableState) }, cartItem, viewState, onViewEvent)(
            this, swipeableState, startSwipeProgress, endSwipeProgress
        )
    }
}
