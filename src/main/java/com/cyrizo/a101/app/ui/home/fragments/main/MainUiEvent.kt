/*
 * Defines the one-off events MainViewModel sends through setEvent: a step campaign dialog carrying
 * ready-made texts and a progress flag, or the year summary popup.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import com.cyrizo.a101.app.base.arch.UIEvent
import com.cyrizo.a101.app.data.model.StepCampaignItem

sealed interface MainUiEvent : UIEvent {
    data class ShowUserStepCampaignDialog(
        val title: String,
        val description: String,
        val showProgress: Boolean,
        val stepCampaignItem: StepCampaignItem
    ) : MainUiEvent

    object ShowYearSummaryPopup : MainUiEvent
}
