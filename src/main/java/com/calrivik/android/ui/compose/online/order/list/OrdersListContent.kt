package com.calrivik.android.ui.compose.online.order.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calrivik.android.ui.checkout.MultiCaseActionLambda

class OrdersListContent(
    private val state: OnlineMyOrdersListViewState,
    private val onEvent: (OnlineMyOrdersListEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The 16dp sides go in contentPadding so items are inset while the scroll area stays full
        // width.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 16.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            content = MultiCaseActionLambda(20, state, onEvent)
        )
    }
}
