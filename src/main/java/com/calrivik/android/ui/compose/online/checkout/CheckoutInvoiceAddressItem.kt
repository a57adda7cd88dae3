/*
 * Renders the invoice address block of the checkout list as a lazy item. It reads
 * OnlineCheckoutViewState for the title, address text, toggle state and Kurban info flags, and
 * sends every click back through onEvent. The click handlers are action objects wrapped in
 * remember(onEvent), so the same instances are reused across recompositions until onEvent changes.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutInvoiceAddressInfo

/** Content of the invoice address item in the checkout list. */
internal class CheckoutInvoiceAddressItem(
    private val state: OnlineCheckoutViewState,
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Invoice Address Section
        if (state.isKurban == true) Spacer(modifier = Modifier.height(16.dp))
        // A null invoiceAddress falls back to the select-address string as the title, with null
        // content. The nullable isKurban counts only when it is exactly true. The Kurban delivery
        // info needs both that flag and the SALES delivery type.
        CheckoutInvoiceAddressInfo(
            icon = painterResource(state.invoiceAddressIconRes),
            onClickDifferentInvoiceAddress = remember(onEvent) { DifferentInvoiceAddressClickAction(onEvent) },
            onCheckedChange = remember(onEvent) { InvoiceAddressToggleAction(onEvent) },
            title = state.invoiceAddress?.title ?: stringResource(R.string.select_invoice_address_title),
            content = state.invoiceAddress?.formattedAddress,
            checked = state.isCheckedDifferentInvoiceAddress,
            isStoreDelivery = state.basketItemRequiresTcId,
            showKurbanDeliveryInfo = state.isKurban == true && state.deliveryType == KurbanDeliveryType.SALES,
            showKurbanDeliveryWarningInfo = state.isKurbanInfoExpand,
            onDeliveryInfoClick = remember(onEvent) { KurbanInfoClickAction(onEvent) },
        )
        // Padding on an empty Spacer gives an 8dp top plus 8dp bottom gap, 16dp in total, under
        // the block.
        Spacer(modifier = Modifier.padding(vertical = 8.dp))
    }
}
