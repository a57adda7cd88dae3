/*
 * Builds the checkout bottom sheet's body from the view state's bottomSheetState: a delivery or
 * invoice address picker, or the installment options list. A shared dismissSheet helper launches a
 * coroutine on the given scope, runs the chosen action, hides the sheet and then sends
 * OnBottomSheetDismiss, always in that order. The class keeps no state of its own. It reads only
 * the view state passed at construction, so showing a changed state needs a new instance.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.ui.compose.online.checkout.bottomsheets.CheckoutAddressesBottomSheet

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CheckoutBottomSheetContent(
    private val viewState: OnlineCheckoutViewState,
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) {
    val content: @Composable ColumnScope.() -> Unit = {
        // Runs the given action, hides the sheet, then reports the sheet dismissed.
        val dismissSheet: (() -> Unit) -> Unit = { action ->
            scope.launch {
                // The action runs before hide(), so its event is sent while the sheet is still
                // showing. hide() suspends until the sheet has closed. If the coroutine is
                // cancelled during hide(), the dismiss event is not sent.
                action()
                sheetState.hide()
                onEvent(OnlineCheckoutEvent.OnBottomSheetDismiss)
            }
        }

        when (viewState.bottomSheetState) {
            // Delivery and invoice branches share the same layout and address list. They differ in
            // title, in which address marks the current selection, and in which event a new
            // address sends.
            OnlineCheckoutBottomSheetState.DELIVERY_ADDRESS -> {
                val sheetModifier =
                    Modifier
                        .background(colorResource(id = R.color.white))
                        .padding(horizontal = 16.dp)
                val title = stringResource(R.string.select_address_title)
                val addressList = viewState.addressList
                // With no delivery address chosen yet, the selected id becomes an empty string
                // rather than null, so the sheet always gets a non-null id.
                val selectedId = viewState.deliveryAddress?.addressId.orEmpty()
                val onAddressClick = remember(dismissSheet, onEvent) {
                    // The last argument is the only difference between the two address
                    // dispatchers: 1 here for delivery and 0 in the invoice branch.
                    AddressActionDispatcher(dismissSheet, onEvent, 1)
                }
                // Choosing a newly added address selects it as the delivery address first, then
                // closes the sheet and reports the dismissal through dismissSheet.
                val onNewAddressClick = remember(dismissSheet, onEvent) {
                    { address: AddressOutput -> dismissSheet { onEvent(OnlineCheckoutEvent.OnSelectDeliveryAddress(address)) } }
                }
                CheckoutAddressesBottomSheet(
                    onAddressClick,
                    onNewAddressClick,
                    title,
                    sheetModifier,
                    selectedId,
                    addressList,
                )
            }

            OnlineCheckoutBottomSheetState.INVOICE_ADDRESS -> {
                val sheetModifier =
                    Modifier
                        .background(colorResource(id = R.color.white))
                        .padding(horizontal = 16.dp)
                val title = stringResource(R.string.select_invoice_address_title)
                val addressList = viewState.addressList
                // Falls back to an empty id when no invoice address is set, in the same way as the
                // delivery branch.
                val selectedId = viewState.invoiceAddress?.addressId.orEmpty()
                val onAddressClick = remember(dismissSheet, onEvent) {
                    AddressActionDispatcher(dismissSheet, onEvent, 0)
                }
                val onNewAddressClick = remember(dismissSheet, onEvent) {
                    { address: AddressOutput -> dismissSheet { onEvent(OnlineCheckoutEvent.OnSelectInvoiceAddress(address)) } }
                }
                CheckoutAddressesBottomSheet(
                    onAddressClick,
                    onNewAddressClick,
                    title,
                    sheetModifier,
                    selectedId,
                    addressList,
                )
            }

            OnlineCheckoutBottomSheetState.ALL_INSTALLMENT_OPTIONS -> {
                // A null installment list becomes an empty list, so the sheet renders with no
                // options instead of failing.
                val possibleInstallments =
                    viewState.masterPassState.allPossibleInstallments ?: emptyList()
                val sheetModifier =
                    Modifier
                        .background(colorResource(id = R.color.white))
                        .padding(horizontal = 16.dp)
                AllInstallmentsBottomSheetContent(
                    possibleInstallments.toImmutableList(),
                    sheetModifier,
                )
            }

            else -> {
                // Sheet shows nothing for other states
            }
        }
    }
}
