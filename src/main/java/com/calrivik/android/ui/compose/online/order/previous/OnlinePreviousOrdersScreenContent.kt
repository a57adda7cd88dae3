/*
 * Lays out the previous-orders screen as a column with a title bar, a search box, a list of order
 * rows and a bottom sheet for errors or no orders. User actions leave through onEvent as
 * OnlinePreviousOrdersEvent values, but the search box writes straight into searchState instead.
 * Which parts are shown is decided from state, while the rows themselves come from the separate
 * orders list.
 */
package com.calrivik.android.ui.compose.online.order.previous

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.data.remote.model.output.PreviousOrder
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.online.search.filter.category.FilterSearchBox

class OnlinePreviousOrdersScreenContent(private val modifier: Modifier, private val onEvent: (OnlinePreviousOrdersEvent) -> Unit, private val searchState: MutableState<String>, private val state: OnlinePreviousOrdersViewState, private val orders: List<PreviousOrder>) {

    @Composable
    internal operator fun invoke() {
        // systemBarsPadding keeps the title and search box clear of the status and navigation
        // bars.
        Column(
            modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.white))
                .systemBarsPadding(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Only the back button sends an event (Back), and the click handler on the surrounding
            // area does nothing.
            A101TitleArea(
                backButtonClick = { onEvent(OnlinePreviousOrdersEvent.Back) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 10.dp)
                    .clickableWithoutRipple { },
                title = stringResource(R.string.previous_orders)
            )
            // The box shows searchState.value and writes each change back into it, so anything
            // reading searchState recomposes as the user types.
            FilterSearchBox(
                searchQuery = searchState.value,
                placeHolderText = stringResource(R.string.search_hint),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(start = 16.dp, end = 16.dp),
                onValueChange = {
                    searchState.value = it
                }
            )
            // The list appears only when state.previousOrderList has entries, yet its rows come
            // from orders. If orders is empty while the state list is not, nothing is drawn here
            // and no sheet appears either.
            if (state.previousOrderList.isNotEmpty()) {
                // imePadding keeps the rows above the keyboard when it is open.
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(PREVIOUS_ORDER_ITEM_SPACING),
                    modifier = Modifier
                        .background(color = colorResource(id = R.color.white))
                        .imePadding()
                        .padding(16.dp)
                ) {
                    // Each row receives onEvent and a bare Modifier, and the gap between rows
                    // comes from PREVIOUS_ORDER_ITEM_SPACING.
                    items(orders) { order ->
                        PreviousOrderItem(order, onEvent, Modifier)
                    }
                }
            }
            // A failed request shows its error; otherwise the no-orders sheet is shown when
            // noOrder is set or the state list is empty, so an empty success result ends here too.
            if (state.showErrorDialog) {
                // The title and message may be null when friendlyMessage is missing, and they pass
                // through errorTitle and errorMessage. DismissAction wraps onEvent for the sheet's
                // dismiss.
                FailMessageBottomSheet(
                    errorTitle(state.friendlyMessage?.title),
                    errorMessage(state.friendlyMessage?.message),
                    DismissAction(onEvent)
                )
            } else if (state.noOrder || (state.previousOrderList.isEmpty())) {
                // Dismissing this sheet sends Back, the same event the title's back button sends.
                FailMessageBottomSheet(
                    stringResource(R.string.no_old_order_title),
                    stringResource(R.string.no_old_order_desc),
                    { onEvent(OnlinePreviousOrdersEvent.Back) }
                )
            }
        }
    }
}


/**
 * Vertical gap between order rows.
 */
private val PREVIOUS_ORDER_ITEM_SPACING = 16.dp
