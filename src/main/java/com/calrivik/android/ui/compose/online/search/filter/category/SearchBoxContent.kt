/*
 * Renders the filter search box at full width and 40dp height, prefilled with a fixed query and
 * hint. The text callback does nothing, so typed text goes nowhere.
 */
package com.calrivik.android.ui.compose.online.search.filter.category

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SearchBoxContent {
    @Composable
    fun instance() {
        FilterSearchBox(
            fieldValue = "Bebek Bezi",
            hint = "Ürün Ara",
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            onTextRetrieved = { /* nothing */ }
        )
    }
}
