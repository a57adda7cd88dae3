/*
 * Turns one-off events from the main view model into dialogs. A year summary popup gets a button
 * that opens the year summary screen. A step campaign dialog gets MainDialogCallback mode 0 as its
 * action. Every event is cast to MainUiEvent first, and other kinds of MainUiEvent are ignored.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.arch.UIEvent
import com.cyrizo.a101.app.utils.DialogUtils
import kotlinx.coroutines.flow.FlowCollector

class MainUiEventCollector(private val fragment: A101PlusMainFragment) :
    FlowCollector<UIEvent> {

    override suspend fun emit(value: UIEvent) {
        // Any UIEvent that is not a MainUiEvent throws ClassCastException here.
        val it = value as MainUiEvent

        if (it == MainUiEvent.ShowYearSummaryPopup) {
            val uiState = fragment.mainViewModel.uiState.value
            // No dialog is shown when the year summary is null.
            uiState.yearSummary?.let {
                val year = it.mostProfitables?.year ?: ""
                val text = fragment.getString(
                    R.string.a101plus_year_summary_banner_button,
                    year
                )
                DialogUtils.showYearSummaryDialog(
                    fragment.requireContext(),
                    text
                ) {
                    // Here it is the year summary captured above, not the event, which the inner
                    // let shadows.
                    fragment.homeViewModel.navigateToYearSummaryFragment(
                        it
                    )
                }
            }
        } else if (it is MainUiEvent.ShowUserStepCampaignDialog) {
            DialogUtils.stepCampaignDetailDialog(
                fragment.requireContext(),
                it.title,
                it.description,
                it.stepCampaignItem,
                it.showProgress, MainDialogCallback(fragment, 0)
            )
        }
    }
}
