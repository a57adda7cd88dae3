/*
 * Renders CheckoutSelectAddressList with a fixed 8 dp padding and the address-selected handler
 * from OnboardingPreviewContent, so a preview only has to supply the items.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

class CheckoutSelectAddressListPreviewContent(
    val items: ImmutableList<*>,
) {
    @Composable
    operator fun invoke() {
        return CheckoutSelectAddressList(
            items = items,
            modifier = Modifier.padding(8.dp),
            onClick = OnboardingPreviewContent.onAddressSelected,
        )
    }
}
