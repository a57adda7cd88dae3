/*
 * Shows the view state's lightbox images in a full-screen pager on a white background, and turns
 * the pager's close callback into a product image dialog dismiss event.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.calrivik.android.ui.compose.online.product.LightBoxPager

internal class LightBoxContent(
    private val viewState: OnlineOrderReturnViewState,
    private val onEvent: (OnlineOrderReturnEvent) -> Unit,
) {

    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            contentAlignment = Alignment.TopStart,
        ) {
            // Arguments are passed by position, so their order must match LightBoxPager's
            // parameter list; 0 and true fill its fourth and fifth parameters.
            LightBoxPager(
                viewState.lightboxImages,
                { onEvent(OnlineOrderReturnEvent.OnProductImageDialogDismiss) },
                Modifier.fillMaxSize(),
                0,
                true,
            )
        }
    }
}
