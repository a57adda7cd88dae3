/*
 * Runs a one-argument callback for the main home fragment, choosing the behaviour from the mode
 * fixed at construction. Modes 0 to 3 open the year summary, start login, launch the survey or
 * open a product detail. Any other mode reloads the home data. Only mode 3 and the fallback cast
 * the argument.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import android.content.Intent
import com.cyrizo.a101.app.data.model.home.ProductItems
import com.cyrizo.a101.app.ui.survey.A101PlusSurveyActivity

class MainActionLambda(private val fragment: A101PlusMainFragment, private val mode: Int) :
    Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {

                // Does nothing while no year summary is loaded.
                fragment.mainViewModel.uiState.value.yearSummary?.let {
                    fragment.homeViewModel.navigateToYearSummaryFragment(it)
                }
            }


            1 -> {
                fragment.plusInterface.onLogin()
            }


            2 -> {
                fragment.eventTracker.trackEvent("click_homepage_survey", null)
                // Starts the survey through the hosting activity with request code 1001, so the
                // result is delivered back to this fragment.
                fragment.requireActivity().startActivityFromFragment(
                    fragment,
                    Intent(fragment.requireContext(), A101PlusSurveyActivity::class.java),
                    1001
                )
            }


            3 -> {
                // Throws ClassCastException if the argument is not a ProductItems.
                val productItems = value as ProductItems
                fragment.homeViewModel.navigateToProductDetail(productItems)
            }


            else -> {
                val startPolling = value as Boolean
                with(fragment.homeViewModel) {
                    getSurveyRate()
                    getProducts()
                    getCampaigns()
                    getDynamicSlides()
                }
                fragment.mainViewModel.getRecipes()
            }
        }
    }
}
