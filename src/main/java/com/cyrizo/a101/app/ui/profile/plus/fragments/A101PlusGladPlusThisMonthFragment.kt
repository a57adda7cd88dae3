/*
 * Shows the monthly plus screen, binding PlusViewModel to the layout and routing the campaigns
 * link to the campaign home destination. bindScreen builds the story manager and then collects
 * uiState through ThisMonthUiStateCollector, which can call back into adjustYearSummary. Back
 * presses go to the view model through a callback registered in onViewCreated.
 */
package com.cyrizo.a101.app.ui.profile.plus.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.profile.plus.PlusUIState
import com.cyrizo.a101.app.ui.profile.plus.PlusViewModel
import com.cyrizo.a101.databinding.FragmentA101PlusGladPlusThisMonthBinding
import com.cyrizo.story.integration.StoryManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusGladPlusThisMonthFragment : Hilt_A101PlusGladPlusThisMonthFragment<FragmentA101PlusGladPlusThisMonthBinding>(R.layout.fragment_a101_plus_glad_plus_this_month) {
    /**
     * The same fragment-scoped instance is returned by getBaseViewModel and set on the data
     * binding, so the base class and the layout see the same state.
     */
    internal val viewModel by viewModels<PlusViewModel>()

    override fun getBaseViewModel(): BaseViewModel<PlusUIState> = viewModel

    override fun bindScreen() {
        super.bindScreen()

        dataBinding.viewModel = viewModel

        dataBinding.tvGoCampaigns.setSafeOnClickListener {
            dataBinding.root.findNavController().navigate(
                R.id.a101CampaignHomeFragment
            )
        }

        // Assigned before the state collection below is launched, so a state update that reads
        // this lateinit field finds it set instead of throwing.
        builder = StoryManager.Builder(dataBinding.story)

        // Each state reapplies the year summary and, when stories are present, rebuilds the story
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view lifecycle scope, so collection stops when the fragment's view
            // is destroyed.
            viewModel.uiState.collect(ThisMonthUiStateCollector(this@A101PlusGladPlusThisMonthFragment))
        }
    }

    // Shows the year summary banner in place of the story view
    internal fun adjustYearSummary(payload: YearSummaryPayload) {
        dataBinding.lYearSummary.root.visible()
        dataBinding.story.gone()
        // The year is read from the current state, not from payload; if yearSummary or
        // mostProfitables is null, an empty string fills the placeholder.
        val ctaText = getString(
            R.string.a101plus_year_summary_banner_button,
            viewModel.uiState.value.yearSummary?.mostProfitables?.year ?: ""
        )
        dataBinding.lYearSummary.tvYearSummaryCta.text = ctaText
        dataBinding.lYearSummary.root.setSafeOnClickListener {
            viewModel.navigateToYearSummaryFragment(payload)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While the view exists, this enabled callback takes every back press, so default back
        // navigation does not run.
        val backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.handleYearSummaryBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressCallback
        )
    }

    // Back presses are handled by the callback registered in onViewCreated
    override fun addBackPressDispatcher() {}

    lateinit var builder: StoryManager.Builder
}
