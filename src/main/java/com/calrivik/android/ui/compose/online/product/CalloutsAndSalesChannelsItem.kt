/*
 * Renders one lazy-list item holding the selected variant's info callouts followed by its sales
 * channel list, all read from the view state given to the constructor.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calrivik.android.core.designsystem.component.InfoCallout

import kotlinx.collections.immutable.toImmutableList

class CalloutsAndSalesChannelsItem(
    private val state: OnlineProductDetailViewState,
) {
    @Composable
    fun LazyItemScope.Content() {
        // The whole column is skipped when there is no selected variant or its callout list is
        // null or empty, so sales channels never show without at least one callout.
        if (state.selectedVariantItem?.infoCalloutList?.isNotEmpty() == true) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each callout gets an 8dp spacer above it, so with the column's 8dp top padding
                // the first callout sits 16dp below the item's top.
                state.selectedVariantItem?.infoCalloutList?.forEach { callout ->
                    Spacer(Modifier.height(8.dp))
                    InfoCallout(
                        text = callout.text,
                        iconUrl = callout.iconUrl,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                Spacer(Modifier.height(16.dp))
                // A null channel list becomes an empty immutable list.
                SalesChannelList(
                    channelList = state.selectedVariantItem?.salesChannelList.orEmpty().toImmutableList(),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
