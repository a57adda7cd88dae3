/*
 * Renders the same CheckoutSelectAddressItem as the selected variant, with the same icon, title,
 * address and padding, but unselected and with an empty listener.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

internal object CheckoutUnselectedAddressLambda {
    @Composable
    operator fun invoke() {
        CheckoutSelectAddressItem(
            modifier = Modifier.padding(8.dp),
            painter = painterResource(id = R.drawable.ic_house),
            addressTitle = "Ev Adresim",
            addressText = "Örnek Mahallesi, Deneme Sokağı 12/3, Merkez/ Şehir",
            isSelected = false,
            listener = { },
        )
    }
}
