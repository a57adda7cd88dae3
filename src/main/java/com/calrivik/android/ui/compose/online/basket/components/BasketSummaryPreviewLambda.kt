/*
 * Stores a composable lambda that renders BasketSummary once with fixed sample arguments, a fixed
 * price string and 4 dp padding.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val basketSummaryPreviewLambda: @Composable () -> Unit = {
    BasketSummary(true, false, {}, "\u20ba25.435,00", Modifier.padding(4.dp), null)
}
