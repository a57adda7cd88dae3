/*
 * Stores a composable lambda that shows one SummaryListingItem row with a fixed label, a fixed
 * price string, 4 dp padding and the blue info drawable.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

internal val shippingFeeListingItemLambda: @Composable () -> Unit = {
    SummaryListingItem("Kargo \u00dccreti", "\u20ba0,90", Modifier.padding(4.dp), R.drawable.ic_info_blue)
}
