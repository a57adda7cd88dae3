/*
 * Renders the body of an address-picking bottom sheet: a title, a row for adding a new address,
 * then a vertically scrollable list of addresses, spaced 16dp apart. It keeps no selection state
 * of its own. Whatever CheckoutSelectAddressList reports through onClickAddress is forwarded to
 * onSelectAddress, and the caller supplies the current choice back as selectedAddressId.
 */
package com.calrivik.android.ui.compose.online.checkout.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.Location
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutAddNewAddressItem
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutSelectAddressList
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun CheckoutAddressesBottomSheet(
    onAddNewAddress: () -> Unit,
    onSelectAddress: (address: AddressOutput) -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    selectedAddressId: String? = null,
    addressList: ImmutableList<AddressOutput>? = null
) {
    // Remembered so the list keeps its scroll position across recompositions, such as when
    // selectedAddressId or addressList change.
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        A101Text(
            text = title,
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 22.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            ),
            color = Color.Black
        )
        CheckoutAddNewAddressItem(
            onAddNewAddress = onAddNewAddress
        )

        // Only this inner column scrolls, so the title and the add-new-address row stay fixed
        // above the list.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.verticalScroll(scrollState)
        ) {
            // addressList may be null and is passed through unchanged, so the list component
            // decides what a null or empty list shows.
            CheckoutSelectAddressList(
                modifier = Modifier,
                list = addressList,
                selectedAddressId = selectedAddressId,
                onClickAddress = {
                    onSelectAddress(it)
                }
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun CheckoutAddressesBottomSheetPreview() {
    val sampleLocation = Location(
        lat = 41.087,
        lng = 29.050
    )

    // Ids come from the index ("0", "1", "2"), so the three otherwise identical sample entries
    // stay distinct.
    val mockAddresses = List(3) { index ->
        AddressOutput(
            addressId = "$index",
            type = "HOME",
            title = "Ev Adresim",
            formattedAddress = "Örnek Mahallesi Deneme Caddesi No:1, Ilçe/ Şehir",
            location = sampleLocation
        )
    }.toImmutableList()

    A101Theme {
        // selectedAddressId is left at its null default, so no sample id is passed as selected.
        // The padding modifier applies only to the outer column.
        CheckoutAddressesBottomSheet(
            onAddNewAddress = {},
            onSelectAddress = {},
            addressList = mockAddresses,
            title = stringResource(R.string.select_invoice_address_title),
            modifier = Modifier.padding(16.dp)
        )
    }
}
