/*
 * Adds one lazy-list row per installment entry, and the row count is the list size when invoke
 * runs. The content helper is given the list twice, plus the shared nullable-string state.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class InstallmentItemsLambda(
  private val items: MutableList<InstallmentInformation>,
  private val expandedState: MutableState<String?>,
) : Function1<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    var groupItems = items
    scope.items(count = groupItems.size, key = null, contentType =
        InstallmentItemKeys(groupItems)::invoke, itemContent = InstallmentItemContent(groupItems,
        expandedState, groupItems)::invoke)
  }
}
