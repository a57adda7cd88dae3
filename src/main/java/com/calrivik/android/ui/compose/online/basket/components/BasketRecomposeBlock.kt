/*
 * Chooses between two Kurban composables by kind and returns the choice as a composable lambda
 * that has not yet been invoked.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.calrivik.android.ui.compose.online.checkout.components.KurbanDeliveryInfo

internal fun BasketRecomposeBlock(
    kind: Int,
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
): @Composable () -> Unit =  when (kind) {
    // Only 0 gives the information button; every other kind gives the delivery info.
    0 -> { { KurbanInformationButton(modifier, enabled, onClick) } }
    else -> { { KurbanDeliveryInfo(modifier, enabled, onClick) } }
}
