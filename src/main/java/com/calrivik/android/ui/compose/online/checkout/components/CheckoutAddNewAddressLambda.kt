/*
 * Renders a CheckoutAddNewAddressItem with 8dp padding and an add-new-address callback that does
 * nothing, so tapping it changes no state.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CheckoutAddNewAddressLambda {
    @Composable
    operator fun invoke() {
        CheckoutAddNewAddressItem(
            modifier = Modifier.padding(8.dp),
            onAddNewAddress = { },
        )
    }
}
