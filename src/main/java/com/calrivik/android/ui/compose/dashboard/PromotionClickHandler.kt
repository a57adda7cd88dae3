/*
 * Forwards a promotion click as OnPromotionClick only when the item has banners. Clicks on items
 * without banners produce no event.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.superapp.PromotionItem

internal class PromotionClickHandler(
    private val onEvent: (DashboardEvent) -> Unit
) : (PromotionItem) -> Unit {

    override fun invoke(item: PromotionItem) {
        if (item.isBannersExist) {
            onEvent.invoke(DashboardEvent.OnPromotionClick(item))
        }
    }
}
