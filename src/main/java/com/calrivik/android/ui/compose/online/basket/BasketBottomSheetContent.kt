/*
 * Picks which bottom sheet body to draw inside a Column from the view state's
 * basketBottomSheetState, and reads responseTitle and responseMessage only for the SUCCESS sheet.
 * Neither branch changes state itself; both pass user actions to the onEvent callback, so a new
 * state must arrive before a different sheet shows.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.basket.components.CouponResponseSheet
import com.calrivik.android.ui.compose.online.basket.components.DeliveryInfoBottomSheet

class BasketBottomSheetContent(
    private val state: OnlineBasketViewState,
    private val onEvent: (OnlineBasketEvent) -> Unit
) {
    /**
     * Both sheets report closing through the same OnBottomSheetDismiss event. COUPON and any other
     * state draw nothing.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        when (state.basketBottomSheetState) {
            BasketBottomSheetState.COUPON -> Unit

            BasketBottomSheetState.SUCCESS -> {
                // Tapping the button sends the dismiss event too, so the view model sees no
                // difference between a button tap and a dismissal.
                CouponResponseSheet(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_success),
                    title = state.responseTitle,
                    message = state.responseMessage,
                    buttonText = "Tamam",
                    onClick = { onEvent(OnlineBasketEvent.OnBottomSheetDismiss) },
                )
            }

            BasketBottomSheetState.DELIVERY_INFO -> {
                DeliveryInfoBottomSheet(
                    onDismiss = { onEvent(OnlineBasketEvent.OnBottomSheetDismiss) },
                )
            }

            else -> Unit
        }
    }
}
