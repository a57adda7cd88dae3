/*
 * Immutable screen state: the raw FAQ item, the list items mapped from it (collapsed by default),
 * and the banner payload.
 */
package com.cyrizo.a101.app.ui.balance

import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.data.model.FaqItem
import com.cyrizo.a101.app.data.model.HadiBannerResponsePayload
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SSSItem

data class BalanceDetailUiState(
    val balanceFaq: FaqItem? = null,
    val questions: List<SSSItem> = emptyList(),
    val hadiBannerResponsePayload: HadiBannerResponsePayload? = null
) : UIState
