/*
 * Builds the lazy-list item content for payment offers: an 8dp spacer, then one PaymentOffer row
 * per offer, inset 16dp at start and end and 8dp on top.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.ui.compose.online.product.tabs.PaymentOffer

internal fun paymentOffersContent(
    state: OnlineProductDetailViewState,
): @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp));
    state.paymentOffers.orEmpty().filter { !it.iconUrl.isNullOrEmpty() && !it.text.isNullOrEmpty() }.forEach { offer ->
        PaymentOffer(
            modifier = Modifier.Companion.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
            ),
            imageUrl = offer.iconUrl,
            text = offer.text,
        )
    }
}
