/*
 * Shows the sales agreement HTML from the view state in a vertically scrolling column with
 * horizontal padding, using WebViewArea.
 */
package com.calrivik.android.ui.compose.online.order.detail

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.ui.compose.online.product.tabs.WebViewArea

@Composable
internal fun ColumnScope.AgreementWebViewContent(
    scrollState: ScrollState,
    state: OnlineOrderDetailViewState
) {
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        // A null agreementContent becomes an empty string, so the area is still composed before
        // any agreement text has arrived.
        WebViewArea(htmlValue = state.agreementContent.orEmpty())
    }
}
