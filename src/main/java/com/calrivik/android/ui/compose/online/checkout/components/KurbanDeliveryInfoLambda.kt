/*
 * Renders KurbanDeliveryInfo with a bare Modifier, so it adds no padding, and gives it a
 * delivery-information click handler that does nothing.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object KurbanDeliveryInfoLambda {
    @Composable
    operator fun invoke() {
        KurbanDeliveryInfo(
            modifier = Modifier,
            onClickDeliveryInformation = { },
        )
    }
}
