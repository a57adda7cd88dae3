/*
 * Shows the survey intro screen and records its screen name. It wires the two buttons to click
 * listener classes that receive this fragment. Back press is replaced with navigation to home,
 * passing surveyStartFragment's id to navigateSafe along with the directions. All wiring happens
 * in bindScreen after super.bindScreen().
 */
package com.cyrizo.a101.app.ui.survey.fragment

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.EmptyViewModel
import com.cyrizo.a101.app.extensions.navigateSafe
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.databinding.FragmentA101PlusSurveyStartBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusSurveyStartFragment :
    Hilt_A101PlusSurveyStartFragment<FragmentA101PlusSurveyStartBinding>(R.layout.fragment_a101_plus_survey_start) {

    private val viewModel: EmptyViewModel by viewModels()

    override fun getBaseViewModel(): EmptyViewModel {
        return viewModel
    }

    override fun bindScreen() {
        super.bindScreen()
        firebaseInterface.setScreen("PLS_kendindenBahset",A101PlusSurveyStartFragment::class.java.simpleName)
        // Inside with(dataBinding), this is the binding, so the fragment has to be named through
        // this@A101PlusSurveyStartFragment.
        with(dataBinding) {
            a101Button.setSafeOnClickListener(SurveyStartHomeClickListener(this@A101PlusSurveyStartFragment))
            tvLater.setSafeOnClickListener(SurveyStartHomeAltClickListener(this@A101PlusSurveyStartFragment))

            // Bound to the view's lifecycle, so the callback is dropped with the view owner.
            // While enabled, it replaces the default pop with navigation to home.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {

                        // No arguments are passed, so isStartSurveyFragment,
                        // isNavigateCampaignFragment and isNavigateQrFragment all keep their
                        // default of false.
                        this@A101PlusSurveyStartFragment.navigateSafe(
                            A101PlusSurveyStartFragmentDirections.actionSurveyStartFragmentToHomeFragment()
                            , R.id.surveyStartFragment)
                    }
                })
        }
    }

}
