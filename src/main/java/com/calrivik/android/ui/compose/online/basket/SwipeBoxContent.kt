/*
 * Draws the icons revealed when a basket row is swiped: a favorite icon, shown only when
 * showFavoriteIcon is false, then a delete icon. The favorite icon's drawable depends on whether
 * the item's sku appears in state.favList. Taps on the favorite icon go to SwipeToLikeAction, and
 * taps on the delete icon run SwipeDeleteAction in a coroutine on scope.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.elvaza.compose.swipebox.widget.SwipeIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwipeBoxContent(
    private val showFavoriteIcon: Boolean,
    private val state: OnlineBasketViewState,
    private val item: ItemWithInsurance,
    private val scope: CoroutineScope,
    private val onEvent: (OnlineBasketEvent) -> Unit
) {
    @Composable
    operator fun RowScope.invoke(swipeableState: SwipeableState<Int>) {
        if (!showFavoriteIcon) {
            val sku = item.cartItemWithInsurance?.sku ?: ""
            // isFavorite is true when the sku is not found in favList, so an item missing from the
            // list gets the outlined drawable.
            val isFavorite = state.favList.firstOrNull { it == sku }.isNullOrEmpty()
            val resId = if (isFavorite) R.drawable.ic_basket_fav_outlined_40 else R.drawable.ic_basket_fav_selected

            SwipeIcon(
                ImageVector.vectorResource(resId),
                null,
                Color.White,
                colorResource(R.color.blue),
                40.dp,
                onClick = SwipeToLikeAction(scope, onEvent, item, swipeableState)
            )
        }

        SwipeIcon(
            ImageVector.vectorResource(R.drawable.ic_delete_basket),
            null,
            Color.White,
            colorResource(R.color.red),
            24.dp,
            onClick = { scope.launch { SwipeDeleteAction(onEvent, item, swipeableState)() } }
        )
    }
}
