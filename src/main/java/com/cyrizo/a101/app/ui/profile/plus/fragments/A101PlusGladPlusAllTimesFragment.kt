/*
 * Renders the all-times page of the Glad Plus pager and shares the parent fragment's
 * PlusViewModel. bindScreen wires the campaigns link, builds a StoryManager over the story view
 * and starts a lifecycle-bound state collector. A state carrying a year summary leads to
 * adjustYearSummary, which hides the story and shows the banner. Back presses go to the view
 * model's year summary back stack handler.
 */
package com.cyrizo.a101.app.ui.profile.plus.fragments

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.profile.plus.PlusUIState
import com.cyrizo.a101.app.ui.profile.plus.PlusViewModel
import com.cyrizo.a101.databinding.FragmentA101PlusGladPlusAllTimesBinding
import com.cyrizo.story.integration.StoryManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusGladPlusAllTimesFragment :
    Hilt_A101PlusGladPlusAllTimesFragment<FragmentA101PlusGladPlusAllTimesBinding>(R.layout.fragment_a101_plus_glad_plus_all_times) {

    /**
     * Scoped to the parent fragment, so this page uses the parent's instance instead of owning its
     * own.
     */
    internal val viewModel: PlusViewModel by viewModels(ownerProducer = { requireParentFragment() })

    lateinit var builder: StoryManager.Builder

    /**
     * Overridden as a no-op; back presses are handled by the callback registered in onViewCreated.
     */
    override fun addBackPressDispatcher() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.handleYearSummaryBackStack()
            }
        }
        // Bound to viewLifecycleOwner, the callback is removed when the view is destroyed, so it
        // never outlives this page's view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun bindScreen() {
        with(dataBinding) {
            tvGoCampaigns.setSafeOnClickListener(AllTimesHomeClickListener(this@A101PlusGladPlusAllTimesFragment))

            // Story
            builder = StoryManager.Builder(story)
        }
        // Each state goes to the binding; a state with a yearSummary re-runs adjustYearSummary.
        lifecycleScope.launch(block = LifecycleRepeatCoroutine(this))
    }

    // Shows the year summary banner in place of the story view.
    internal fun adjustYearSummary(payload: YearSummaryPayload) {
        dataBinding.lYearSummary.root.visible()
        dataBinding.story.gone()
        dataBinding.lYearSummary.tvYearSummaryCta.text = getString(
            R.string.a101plus_year_summary_banner_button,
            viewModel.uiState.value.yearSummary?.mostProfitables?.year ?: ""
        )
        dataBinding.lYearSummary.root.setSafeOnClickListener {
            viewModel.navigateToYearSummaryFragment(payload)
        }
    }

    override fun getBaseViewModel(): BaseViewModel<PlusUIState> = viewModel
}
