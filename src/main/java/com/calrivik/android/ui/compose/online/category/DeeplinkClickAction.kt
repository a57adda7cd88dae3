/*
 * Turns a clicked campaign into an OnDeeplinkClick event. A null deeplinkUrl is still sent, as an
 * empty string, rather than skipped.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.domain.usecase.superapp.CampaignItem

internal class DeeplinkClickAction(private val onEvent: (OnlineCategoriesEvent) -> Unit) :
    Function1<CampaignItem, Unit> {
    override fun invoke(item: CampaignItem) {
        onEvent(OnlineCategoriesEvent.OnDeeplinkClick(item.deeplinkUrl ?: ""))
    }
}
