/*
 * Renders a CheckoutSelectAddressItem in its selected state, with the house icon, a fixed title
 * and address text, 8dp padding and a listener that does nothing.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

internal object CheckoutSelectedAddressLambda {
    @Composable
    operator fun invoke() {
        CheckoutSelectAddressItem(
            modifier = Modifier.padding(8.dp),
            painter = painterResource(id = R.drawable.ic_house),
            addressTitle = "Ev Adresim",
            addressText = "Örnek Mahallesi, Deneme Sokağı 12/3, Merkez/ Şehir",
            isSelected = true,
            listener = { },
        )
    }
}
