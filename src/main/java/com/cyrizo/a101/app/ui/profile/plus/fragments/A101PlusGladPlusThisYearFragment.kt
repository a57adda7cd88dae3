/*
 * Shows the yearly tab of the plus profile screen. It switches between a year-summary banner and a
 * story view as the shared PlusViewModel's state changes. bindScreen wires the view model into the
 * binding, creates the story builder and sets up the campaigns button. It then collects uiState
 * while the view is resumed, and each state either calls adjustYearSummary or hides the banner and
 * shows the story. Back presses go to the view model through a callback registered in
 * onViewCreated.
 */
package com.cyrizo.a101.app.ui.profile.plus.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.profile.plus.A101PlusGladPlusFragmentDirections
import com.cyrizo.a101.app.ui.profile.plus.PlusUIState
import com.cyrizo.a101.app.ui.profile.plus.PlusViewModel
import com.cyrizo.a101.databinding.FragmentA101PlusGladPlusThisYearBinding
import com.cyrizo.story.integration.StoryManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusGladPlusThisYearFragment : Hilt_A101PlusGladPlusThisYearFragment<FragmentA101PlusGladPlusThisYearBinding>(R.layout.fragment_a101_plus_glad_plus_this_year) {

    /**
     * Assigned in bindScreen, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var builder: StoryManager.Builder

    override fun bindScreen() {
        super.bindScreen()
        dataBinding.viewModel = viewModel

        builder = StoryManager.Builder(dataBinding.story)

        dataBinding.tvGoCampaigns.setSafeOnClickListener {
            // Both session flags are reset before navigating, so the home screen sees a fresh
            // campaign request.
            Session.current.isBlackListPopupSeenFromProfileFragment = false
            Session.current.isNavigateCampaignFragmentConsumed = false
            findNavController().navigate(
                A101PlusGladPlusFragmentDirections.actionPlusFragmentToHomeFragment(isNavigateCampaignFragment = true)
            )
        }

        lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and restarts on resume, so the
            // current state is delivered again on each resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { state ->
                    val yearSummary = state.yearSummary
                    if (yearSummary != null) {
                        adjustYearSummary(yearSummary)
                    } else {
                        dataBinding.lYearSummary.root.gone()
                        dataBinding.story.visible()
                    }
                }
            }
        }
    }

    /**
     * Scoped to the activity, so this instance and its uiState are shared with other fragments of
     * the same activity.
     */
    internal val viewModel by viewModels<PlusViewModel>({ requireActivity() })

    override fun getBaseViewModel(): BaseViewModel<PlusUIState> = viewModel

    internal fun adjustYearSummary(data: YearSummaryPayload) {
        dataBinding.run {
            lYearSummary.root.visible()
            story.gone()

            // The year is read from the view model's current state, not from the data argument; if
            // yearSummary or mostProfitables is null, an empty string is formatted in.
            lYearSummary.tvYearSummaryCta.text = getString(
                R.string.a101plus_year_summary_banner_button,
                this@A101PlusGladPlusThisYearFragment.viewModel.uiState.value.yearSummary?.mostProfitables?.year ?: ""
            )
            lYearSummary.root.setSafeOnClickListener {
                // Uses the all-times fragment's generated directions and passes the whole payload
                // as the argument.
                findNavController().navigate(
                    A101PlusGladPlusAllTimesFragmentDirections.toYearSummary(data)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabled from creation and tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.handleYearSummaryBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Overridden with an empty body; back presses here go through the callback registered in
     * onViewCreated.
     */
    override fun addBackPressDispatcher() {}

}
