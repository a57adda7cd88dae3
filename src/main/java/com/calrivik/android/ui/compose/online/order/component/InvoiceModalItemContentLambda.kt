/*
 * Draws the invoice card at one index of invoices and makes it clickable. A click reports the
 * invoice's url to onItemSelected, or an empty string when the url is missing. A 12dp spacer
 * follows the card unless the index has reached the last index of items.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.superapp.Invoice
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import kotlinx.collections.immutable.ImmutableList

class InvoiceModalItemContentLambda(
    val invoices: List<Invoice>,
    val onItemSelected: (String) -> Unit,
    val items: ImmutableList<Invoice>?
) {

    @Composable
    operator fun invoke(index: Int) {
        val invoice = invoices[index]
        val modifier = Modifier
        // Keyed on the callback and the invoice, so recomposing with the same pair keeps the same
        // click action.
        val onClickAction = remember(onItemSelected, invoice) { { onItemSelected(invoice.url.orEmpty()) } }

        InvoiceItem(
            invoice,
            modifier.clickableWithoutRipple(onClickAction)
        )

        // Space between the items, not after the last one.
        val lastIndex = items?.lastIndex.orZero()
        // With three items, lastIndex is 2, so spacers follow indexes 0 and 1 only; the bound
        // comes from items, not invoices.
        if (index < lastIndex) {
            Spacer(modifier.height(12.dp))
        }
    }
}
