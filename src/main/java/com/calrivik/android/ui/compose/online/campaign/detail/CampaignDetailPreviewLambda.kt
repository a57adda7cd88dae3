/*
 * Holds a composable lambda that draws CampaignDetailScreen with a fixed Promotion in its view
 * state and an event handler that does nothing.
 */
package com.calrivik.android.ui.compose.online.campaign.detail

import androidx.compose.runtime.Composable
import com.calrivik.android.data.remote.model.output.Promotion

object CampaignDetailPreviewLambda {
    /**
     * Both Promotion arguments get the same text, and every view event is dropped.
     */
    val content: @Composable () -> Unit = {
        CampaignDetailScreen(
            viewState = CampaignDetailViewState(
                promotion = Promotion(
                    "10 TL ve Üzeri Alışverişe Finish Quantum Max Bulaşık Makinesi Tableti 62'li 349,00 TL)",
                    "10 TL ve Üzeri Alışverişe Finish Quantum Max Bulaşık Makinesi Tableti 62'li 349,00 TL)"
                )
            ),
            onViewEvent = {}
        )
    }
}
