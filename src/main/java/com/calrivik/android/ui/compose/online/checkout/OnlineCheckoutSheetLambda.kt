/*
 * Bottom-sheet body chosen by mode. 0 shows the GarantiPay sheet, 1 shows the TomPay summary with
 * the order's deeplink, and any other value shows the TomPay summary without a link. Every branch
 * shows state.totalDiscountedPrice and wraps onEvent in its own dismiss action.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.calrivik.android.ui.compose.online.checkout.bottomsheets.GarantiPayBottomSheet
import com.calrivik.android.ui.compose.online.checkout.bottomsheets.TomPaySummaryBottomSheetContent

internal class OnlineCheckoutSheetLambda(
    private val state: OnlineCheckoutViewState,
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
    private val mode: Int
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        when (mode) {
            0 -> {
                GarantiPayBottomSheet(
                    price = state.totalDiscountedPrice,
                    onDismissRequest = remember(onEvent) { GarantiPaySheetAction(onEvent) }
                )
            }

            1 -> {
                TomPaySummaryBottomSheetContent(
                    price = state.totalDiscountedPrice,
                    link = state.orderState.deeplink,
                    onDismissRequest = remember(onEvent) { TomKrediSummarySheetCloseAction(onEvent) }
                )
            }

            else -> {
                TomPaySummaryBottomSheetContent(
                    price = state.totalDiscountedPrice,
                    onDismissRequest = remember(onEvent) { TomPaySummaryDismissAction2(onEvent) }
                )
            }
        }
    }
}
