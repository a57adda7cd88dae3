/*
 * Lays out the my-orders screen from the view state. When orders exist it shows a search bar, an
 * optional no-results message and a pull-to-refresh list. Otherwise it shows an empty-orders view.
 * Nothing here changes state; each handler turns user input into an OnlineMyOrdersListEvent passed
 * to onEvent. The caller supplies the focus manager and the camera-permission launcher, which the
 * search and barcode handlers need.
 */
package com.calrivik.android.ui.compose.online.order.list

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.search.checkAndRequestCameraPermission
import com.calrivik.android.core.designsystem.component.A101SearchBar
import com.calrivik.android.core.designsystem.component.rememberPullToRefreshState
import com.calrivik.android.core.designsystem.component.PullToRefresh
import com.calrivik.android.ui.compose.online.checkout.components.StringSemanticsLambda
import com.calrivik.android.ui.compose.online.order.list.NavigateToOnlineHomeAction

@Composable
internal fun OnlineMyOrdersContent(
    state: OnlineMyOrdersListViewState,
    onEvent: (OnlineMyOrdersListEvent) -> Unit,
    context: Context,
    focusManager: FocusManager,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
        Modifier
            .navigationBarsPadding(),
    ) {
        // The check uses the full onlineOrderList, not the filtered list, so the search bar stays
        // visible even when a search matches nothing.
        if (state.onlineOrderList.isNotEmpty()) {
            // The IME action is Search, so the keyboard's Search key runs
            // SearchKeyboardActionHandler, which gets the focus manager as well as onEvent.
            A101SearchBar(
                onSearchClick = emptyUnitAction,
                modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        colorResource(
                            R.color.white,
                        ),
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .height(40.dp)
                    .semantics(properties = StringSemanticsLambda(context, 25)),
                state = state.getSearchState(),
                value = state.ordersSearchText,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions =
                KeyboardActions(
                    onSearch = SearchKeyboardActionHandler(focusManager, onEvent),
                ),
                onValueChange = SearchTextChangeHandler(onEvent),
                onCloseClick = ClearTextHandler(onEvent),
                // Asks for the camera permission through the launcher before scanning a barcode
                onBarcodeClick = {
                    checkAndRequestCameraPermission(
                        context,
                        "android.permission.CAMERA",
                        permissionLauncher,
                    ) { onEvent(OnlineMyOrdersListEvent.OnBarcodeClick) }
                },
            )

            // Both conditions are needed: an empty manipulatedOrderList alone, before any search,
            // does not show the message. The message is placed above the refresh area, which still
            // renders below it.
            if (state.isSearchedOrders && state.manipulatedOrderList.isEmpty()) {
                NoSearchResultsFound(Modifier.fillMaxSize())
            }

            // Built from isRefreshing, so the indicator follows the view state's flag, which both
            // the success and fail reducers set back to false.
            val pullState = rememberPullToRefreshState(state.isRefreshing)
            // The refresh handler gets the haptic feedback of the current composition along with
            // onEvent.
            PullToRefresh(
                state = pullState,
                onRefresh = PullToRefreshHandler(
                    onEvent,
                    LocalHapticFeedback.current
                ),
                indicator = PullToRefreshIndicatorComposable.instance,
                refreshThreshold = 100.dp,
                refreshingOffset = 60.dp,
            ) {
                // The value built by OrdersListContent is invoked right away with the trailing ();
                // without that call none of the list content runs.
                OrdersListContent(state = state, onEvent)()
            }
        } else {
            // The empty view gets its own NavigateToOnlineHomeAction, so it can send
            // NavigateToOnlineHome.
            NoMyOrders(state, onEvent, Modifier.fillMaxSize(), NavigateToOnlineHomeAction(onEvent))
        }
    }
}
