/*
 * Stores a composable lambda that renders one SummaryListingItem with a fixed label and price
 * string and 4 dp padding, passing no further arguments.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val summaryListingItemLambda: @Composable () -> Unit = {
    SummaryListingItem("Sepet Tutar\u0131", "\u20ba126,95", Modifier.padding(4.dp))
}
