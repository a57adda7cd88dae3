/*
 * Builds a NavigateToDetail effect from the id of a captured item-click event, only when invoked.
 */
package com.calrivik.android.ui.compose.online.order.list

internal class NavigateToDetailLambda(
  private val event: OnlineMyOrdersListEvent,
) : () -> OnlineMyOrdersListEffect.NavigateToDetail {
  override fun invoke(): OnlineMyOrdersListEffect.NavigateToDetail =
      OnlineMyOrdersListEffect.NavigateToDetail(
      (event as OnlineMyOrdersListEvent.OnItemClick).id,
    )
}
