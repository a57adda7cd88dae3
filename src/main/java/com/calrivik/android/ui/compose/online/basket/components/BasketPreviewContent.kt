/*
 * Renders one of three basket or order previews, chosen by an integer kind and fed with the
 * captured list. It can also hand that list to an app-events runnable that runs off the UI thread.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.runtime.Composable
import com.calrivik.android.ui.compose.online.order.cancel.OnlineOrderCancelScreen
import com.calrivik.android.ui.compose.online.order.cancel.OnlineOrderCancelViewState
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnScreen
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnViewState
import com.facebook.internal.Utility
import kotlinx.collections.immutable.toImmutableList

// The captured list holds different element types depending on the preview, so it is cast where passed on.
@Suppress("UNCHECKED_CAST")
internal class BasketPreviewContent(private val kind: Int, private val items: List<*>) {

    /**
     * Picks the screen from kind: 0 shows the stock-out bottom sheet, 1 the cancel screen, and any
     * other value the return screen, all with no-op callbacks.
     */
    @Composable
    fun Preview() {
        when (kind) {
            0 -> {
                BasketStockOutBottomSheet(
                    orderProductsWarrantOfAttorney = (items as List<Nothing>).toImmutableList()
                )
            }

            // Cancel preview with warning statuses "0" and "1" and cancel-all not yet clicked.
            1 -> {
                OnlineOrderCancelScreen(
                    OnlineOrderCancelViewState(
                        warningStatuses = setOf("0","1"),
                        cancelWarrantyItems = items as List<Nothing>,
                        isClickedCancelAll = false
                    ),
                    {}
                )
            }

            else -> {
                // Return preview whose shown popup types are the two-element set of "1" and "2".
                OnlineOrderReturnScreen(
                    viewStates = OnlineOrderReturnViewState(
                        shownWarningPopupTypes = listOf("1", "2").toSet(),
                        products = items as List<Nothing>
                    ),
                    onSelect = {},
                    onSubmit = {},
                    callbacks = {}
                )
            }
        }
    }

    fun onEvent(event: String, id: Int?){
        // Builds com.facebook.appevents.c from 2, id and the captured items and passes it to
        // Utility.runOnNonUiThread.
        Utility.runOnNonUiThread(
            com.facebook.appevents.c(
                2, id, items
            )
        )
    }

}
