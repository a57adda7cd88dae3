/*
 * Draws the store-stock screen from a view state snapshot: a title bar, a thin divider while
 * loading, an empty-state block, and then either the scrollable stock list or a failure bottom
 * sheet. The state is only read here, and user actions leave through onEvent; both the back button
 * and dismissing the sheet send StoreStockEvent.Back. Loading comes in as a separate Compose
 * State, so reading it recomposes this content when it changes.
 */
package com.calrivik.android.ui.compose.online.storestock

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle

@Composable
fun StoreStockScreenContent(
    modifier: Modifier,
    onEvent: (StoreStockEvent) -> Unit,
    state: StoreStockViewState,
    listState: LazyListState,
    isLoading: State<Boolean>,
    context: Context
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        A101TitleArea(
            backButtonClick = { onEvent(StoreStockEvent.Back) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 13.dp, bottom = 10.dp),
            title = stringResource(R.string.store_stock_title)
        )

        // Reading isLoading.value subscribes this composable, so the divider appears and
        // disappears as loading toggles; it does not consult state.loading.
        if (isLoading.value) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.light_gray).copy(alpha = 0.5f)
            )
        }
        // Shown when there are no stores to list.
        if (state.isShowStoreEmpty()) {
            // This sits outside the branch below, so it can appear together with the list or the
            // failure sheet, depending on what isShowStoreEmpty returns.
            StoreStockNotFoundState(
                modifier = Modifier,
                description = stringResource(R.string.store_stock_not_found),
                title = ""
            )
        }
        when {
            // A non-empty list wins: when it holds items, the failure sheet is not shown even if
            // friendlyMessage is set.
            state.storeStockList.isNotEmpty() -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {
                    // The spacers at both ends add 16dp inside the scrolling area, so they scroll
                    // with the items.
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    //show store stocks
                    items(state.storeStockList) { item ->
                        StoreStockItem(item, context)
                    }
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }

            // This branch is reached only with an empty list; a non-null friendlyMessage then
            // shows the sheet, and dismissing it navigates back.
            state.friendlyMessage.isNotNull() -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    FailMessageBottomSheet(
                        title = errorTitle(state.friendlyMessage?.title),
                        message = errorMessage(state.friendlyMessage?.message),
                        onDismiss = { onEvent(StoreStockEvent.Back) }
                    )
                }
            }

        }
    }
}
