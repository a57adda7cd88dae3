/*
 * Renders the rating screen with a fixed four-star sample state and a no-op event handler, so it
 * needs neither a ViewModel nor navigation arguments.
 */
package com.calrivik.android.ui.compose.online.order.rate

import androidx.compose.runtime.Composable

val OnlineOrderRatePreviewLambda = @Composable {
    OnlineOrderRateScreen(
        viewState = OnlineOrderRateViewState(
            rate = 4f,
            formattedAddress = "Kadıköy, Erenköy Mahalle Şampiyon Sokak No: 1907",
            createdAt = "2 Nisan 2021",
            totalStr = "₺210,00"
        ),
        onViewEvent = {}
    )
}
