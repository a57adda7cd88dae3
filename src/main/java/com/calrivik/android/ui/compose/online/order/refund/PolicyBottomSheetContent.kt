/*
 * Fills a bottom sheet with the agreement policy text, rendered by a web view area inside a white,
 * padded, vertically scrolling column whose scroll state the caller supplies and keeps.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.product.tabs.WebViewArea

internal class PolicyBottomSheetContent(
    private val scrollState: ScrollState,
    private val viewState: OnlineOrderReturnViewState,
) {

    /**
     * Declared on ColumnScope so it can only be invoked inside a column, such as a sheet's content
     * lambda; the receiver itself is not used here.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Padding comes before verticalScroll, so the 16dp margins stay fixed while the content
        // scrolls inside them.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.white))
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .verticalScroll(scrollState),
        ) {
            // A null policy or null content falls back to an empty string, so WebViewArea always
            // receives a non-null value.
            WebViewArea(viewState.agreementPolicy?.content ?: "")
        }
    }
}
