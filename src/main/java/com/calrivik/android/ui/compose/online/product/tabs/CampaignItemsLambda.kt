/*
 * Adds one lazy-list row per campaign, taking each row's content type and its content from helper
 * objects bound to that same list.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import androidx.compose.foundation.lazy.LazyListScope

class CampaignItemsLambda(
  private val items: MutableList<Campaign>,
) : Function1<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    var groupItems = items
    // The key is null, so rows are keyed by their position.
    scope.items(count = groupItems.size, key = null, contentType =
        CampaignItemKeys(groupItems, CampaignItemKey.`instance`)::invoke, itemContent =
        CampaignItemContent(groupItems)::invoke)
  }
}
