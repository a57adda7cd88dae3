/*
 * Renders each MainUiState onto the fragment. It merges loading from both view models, may open
 * the deleted-account popup, shows or hides the year summary banner, follows a pending step
 * campaign deeplink and binds the step campaign component. adjustHeader runs last and only when
 * nothing is loading.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class MainUiStateCollector(private val fragment: A101PlusMainFragment) :
    FlowCollector<MainUiState> {


    override suspend fun emit(value: MainUiState) {
        val uiState: MainUiState = value
        // Loading if either the main state or the home view model's current state says so. A null
        // home flag counts as not loading.
        val isLoading =
            uiState.isLoading || fragment.homeViewModel.currentState.isLoading == true

        fragment.mainViewModel.toggleFragmentLoading(isLoading)
        fragment.dataBinding.isLoading = isLoading

        // The popup is opened again on every emission while it is requested and not yet seen, so
        // only marking it seen stops repeats.
        if (uiState.showDeletingPopup == true) {
            if (!uiState.isShowDeletingPopupSeen) {
                fragment.showDeletingAccountPopup()
            }
        }

        uiState.yearSummary.let {
            if (it != null && uiState.showYearSummaryBanner) {
                // The banner is shown only with both a summary and showYearSummaryBanner;
                // otherwise it is gone.
                val year = it.mostProfitables?.year ?: ""


                val text = fragment.getString(
                    R.string.a101plus_year_summary_banner_button,
                    year
                )
                fragment.dataBinding.lYearSummary.root.visible()
                fragment.dataBinding.lYearSummary.tvYearSummaryCta.text =
                    text
            } else {
                fragment.dataBinding.lYearSummary.root.gone()
            }
        }


        uiState.stepCampaign.let {
            // Navigation runs on every emission where both a step campaign and the deeplink flag
            // are present.
            if (it != null && fragment.homeViewModel.currentState.appOpenedWithStepCampaignDetailDeeplink) {
                fragment.homeViewModel.navigateToStepCampaignDetail(
                    it,
                    true
                )
            }
        }


        fragment.dataBinding.mepComponent.setCornerRadius(fragment.resources.getDimension(R.dimen.dimen_20dp))

        with(fragment.dataBinding) {
            // The component is shown and bound only when the nested stepCampaign is non-null.
            this.showStepCampaign = uiState.stepCampaign?.stepCampaign != null
            uiState.stepCampaign?.stepCampaign?.let {
                mainStepCampaignComponent.onBind(it)
            }
        }
        // Skipped while either view model reports loading.
        if (!isLoading) {
            fragment.adjustHeader()
        }
    }
}
