/*
 * Single shared campaign-item callback whose invoke ignores its argument and does nothing.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.domain.usecase.superapp.CampaignItem
import kotlin.jvm.internal.Lambda

object CampaignItemNoOpLambda : Lambda<Unit>(1), Function1<CampaignItem, Unit> {
    override fun invoke(campaignItem: CampaignItem) {}
}
