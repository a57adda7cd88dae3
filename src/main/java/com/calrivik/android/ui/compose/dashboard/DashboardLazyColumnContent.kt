package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.domain.usecase.superapp.DashboardItem

private fun LazyListScope.dashboardLazyColumnContent(
    viewState: DashboardViewState,
    onEvent: (DashboardEvent) -> Unit,
    sourceName: String
) {
    // The search bar is always the first row, above every dashboard item.
    item { DashboardStickyHeaderSearchBar(onEvent) }
    // Only Campaign and Collection items render; any other kind emits an empty row.
    items(viewState.items) { dashboardItem ->
        when (dashboardItem) {
            is DashboardItem.Campaign -> {
                // A campaign click sends both the id and the deep link in a single event.
                DashboardCampaignPager(
                    campaignList = dashboardItem.list,
                    onCampaignClick = { id, deeplinkUrl -> onEvent(DashboardEvent.NavigateToCampaignDetail(id, deeplinkUrl)) }
                )
            }

            is DashboardItem.Collection -> {
                // sourceName reaches collection items only, and campaigns never receive it.
                CampaignCollectionItem(
                    title = dashboardItem.title,
                    products = dashboardItem.products,
                    deeplinkUrl = dashboardItem.deeplinkUrl,
                    sourceName = sourceName,
                    onEvent = onEvent,
                    modifier = Modifier.padding(vertical = 16.dp)
                )
            }

            else -> {}
        }
    }
}
