package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.domain.usecase.superapp.DashboardItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.ui.compose.dashboard.bottombar.getDashboardBottomBarNotchHeightDp

/**
 * Builds the dashboard list: the search bar first, then one row per dashboard item in the order
 * the dashboard delivers them.
 */
@Composable
internal fun DashboardLazyColumnContent(
    viewState: DashboardViewState,
    onAction: (DashboardEvent) -> Unit,
    title: String
) {
    // Bottom padding is 70.dp only when isFastQRActive is true. A null properties object or
    // payload falls back to the notch height.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.ultra_light_gray)),
        contentPadding = PaddingValues(
            bottom = if (viewState.hadiDashboardProperties?.payload?.isFastQRActive == true) 70.dp else getDashboardBottomBarNotchHeightDp()
        ),
        content = remember(viewState, onAction, title) {
            {
                // The content lambda is remembered on viewState, onAction and title, so a change
                // to any of them rebuilds the whole item list. The search bar is always the first
                // item. A non-empty title is the brochure id a deep link asked for.
                item(content = DashboardStickyHeaderSearchBar(onAction))
                val itemContent = DashboardItemsLambda(viewState.items, onAction, title.ifEmpty { null }, viewState)
                items(count = viewState.items.size) { index -> itemContent(this, index) }
            }
        }
    )
}
