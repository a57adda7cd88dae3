/*
 * Renders a CheckoutSummary with fixed price strings, false flags and empty callbacks.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CheckoutPriceSummaryLambda {
    @Composable
    operator fun invoke() {
        // Every argument before totalDiscount is positional, so its meaning depends on
        // CheckoutSummary's parameter order, and reordering that signature would silently shift
        // these values.
        CheckoutSummary(
            false,
            false,
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            Modifier.padding(8.dp),
            "₺700,00",
            false,
            totalDiscount = "₺300,00",
        ) { }
    }
}
