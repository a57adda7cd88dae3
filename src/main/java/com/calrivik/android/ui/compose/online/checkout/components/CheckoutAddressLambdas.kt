/*
 * Supplies fixed checkout address rows as ready-made composable values, each a companion-object
 * instance of this fun interface. Each value wraps a single call to CheckoutAddressInfo or
 * CheckoutInvoiceAddressInfo with a drawable icon and literal text. Because painterResource must
 * run inside composition, the values only render when invoked from another composable. No state is
 * shared between them.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.calrivik.android.R

fun interface CheckoutAddressLambdas {
    @Composable operator fun invoke()

    companion object {
        // Title only; this is the one address row with no subtitle.
        val pinLambda = CheckoutAddressLambdas {
            CheckoutAddressInfo(
                icon = painterResource(R.drawable.ic_pin),
                title = "Nereye Gelsin?"
            )
        }
        val homeLambda = CheckoutAddressLambdas {
            CheckoutAddressInfo(
                icon = painterResource(R.drawable.ic_house),
                title = "Ev Adresim",
                subtitle = "Fenerbahçe Mahalle Şampiyon Sokak Apartman No:1907 Kat: 1"
            )
        }
        // Same icon and title as homeLambda, but with a shorter subtitle string.
        val homeAbbreviatedLambda = CheckoutAddressLambdas {
            CheckoutAddressInfo(
                icon = painterResource(R.drawable.ic_house),
                title = "Ev Adresim",
                subtitle = "Fenerbahçe Mah. Şampiyon Sok. Apt. No:1907"
            )
        }
        // The office variants differ only in callback constant, title constant, subtitle and
        // flags; this one has no subtitle, bold false and info true.
        val officeLambda = CheckoutAddressLambdas {
            CheckoutInvoiceAddressInfo(
                icon = painterResource(R.drawable.ic_office),
                onDetailClick = PaymentOptionCallback.CALLBACK_6,
                title = NoOpAction.NO_OP_3,
                customerName = "Fenerbahçe Mahalle Şampiyon Sokak Apartman No:1907 Kat: 1",
                bold = false,
                info = true
            )
        }
        // Adds the subtitle and sets bold true with info false.
        val officeAddressLambda = CheckoutAddressLambdas {
            CheckoutInvoiceAddressInfo(
                icon = painterResource(R.drawable.ic_office),
                onDetailClick = PaymentOptionCallback.CALLBACK_7,
                title = NoOpAction.NO_OP_4,
                subtitle = "Adresim",
                customerName = "Fenerbahçe Mahalle Şampiyon Sokak Apartman No:1907 Kat: 1",
                bold = true,
                info = false
            )
        }
        // Identical to officeAddressLambda except for its own callback and title constants and
        // info true.
        val officeAddressSelectedLambda = CheckoutAddressLambdas {
            CheckoutInvoiceAddressInfo(
                icon = painterResource(R.drawable.ic_office),
                onDetailClick = PaymentOptionCallback.CALLBACK_8,
                title = NoOpAction.NO_OP_5,
                subtitle = "Adresim",
                customerName = "Fenerbahçe Mahalle Şampiyon Sokak Apartman No:1907 Kat: 1",
                bold = true,
                info = true
            )
        }
        // Empty content slot used by the payment options
        val emptyPaymentOptionLambda = CheckoutAddressLambdas {
        }
    }
}
