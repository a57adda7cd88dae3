/*
 * Draws the dashboard's sticky search bar header, a full-width light gray strip holding a
 * fixed-height search bar. Taps on the bar and on its barcode button are wrapped in handlers that
 * forward to the same dashboard event callback.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101SearchBar

internal class DashboardStickyHeaderSearchBar(
    private val onQueryChange: (DashboardEvent) -> Unit
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The background comes before the padding, so the gray fills the padded area as well.
        val backgroundModifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.ultra_light_gray))

        // Height follows padding, so the bar's content is 40dp and the strip is 56dp tall (8 + 40
        // + 8).
        val paddingModifier = backgroundModifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(40.dp)

        val onSearch = remember(onQueryChange) { DashboardSearchClickHandler(onQueryChange) }
        // remember keyed on onQueryChange rebuilds these handlers only when the callback changes,
        // not on every recomposition.
        val onSearchClick = remember(onQueryChange) { DashboardSearchOpenHandler(onQueryChange) }
        val onBarcodeClick = remember(onQueryChange) { BarcodeClickHandler(onQueryChange) }

        A101SearchBar(
            onSearchClick = onSearchClick,
            modifier = paddingModifier,
            onBarcodeClick = onBarcodeClick,
            enabled = false
        )
    }
}
