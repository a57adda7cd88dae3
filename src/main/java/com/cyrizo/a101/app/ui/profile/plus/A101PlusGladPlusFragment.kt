/*
 * Runs the Plus screen: on bind it requests usage details, the year summary only when the session
 * flag is on, and stories only when none are loaded yet. It then collects two state flows for as
 * long as the view lives. A year summary in this screen's state swaps the story view for a banner
 * that navigates on click. A story deep link in the activity-wide home state opens that story and
 * is then marked consumed. Tabs get titles by position 0 to 2 through a mediator that is attached
 * after the pager adapter is set.
 */
package com.cyrizo.a101.app.ui.profile.plus

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.fragment.A101PlusBaseFragment
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.home.HomeViewModel
import com.cyrizo.a101.app.ui.profile.plus.adapter.GladPlusPagerAdapter
import com.cyrizo.a101.databinding.FragmentA101PlusGladPlusBinding
import com.cyrizo.story.integration.StoryManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@AndroidEntryPoint
class A101PlusGladPlusFragment :
    Hilt_A101PlusGladPlusFragment<FragmentA101PlusGladPlusBinding>(R.layout.fragment_a101_plus_glad_plus) {

    val viewModel: PlusViewModel by viewModels()
    internal val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Assigned in bindScreen before the collectors start, because showStory reads it and a
     * lateinit read before assignment throws.
     */
    lateinit var builder: StoryManager.Builder

    override fun bindScreen() {
        dataBinding.viewModel = viewModel
        if (Session.current.isYearSummaryActive) {
            viewModel.getYearSummary()
        }
        viewModel.getUsageDetails()
        builder = StoryManager.Builder(dataBinding.story)
        // Skips reloading when the view model already holds a story list, so stories fetched
        // earlier are reused.
        if (viewModel.currentState.storyList == null) {
            viewModel.getStories()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            dataBinding.tabLayout.addOnTabSelectedListener(GladPlusTabSelectedListener(this@A101PlusGladPlusFragment))
            viewModel.uiState.collect { state ->
                state.yearSummary?.let { adjustYearSummary(it) }
            }
        }
        // The home view model is scoped to the activity, so a story deep link set elsewhere is
        // picked up here.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.uiState.collect { state ->
                state.deepLinkForStory?.let { showStory(it) }
            }
        }

        // Maps pager positions to tab titles; any position above 2 keeps an untitled tab.
        val tabLayoutMediator = TabLayoutMediator(
            dataBinding.tabLayout,
            dataBinding.pager
        ) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.label_my_glad_plus)
                1 -> tab.setText(R.string.label_this_month)
                2 -> tab.setText(R.string.label_this_year)
            }
        }
        // The adapter must be set before attach(), because the mediator reads it to build the
        // tabs.
        dataBinding.pager.adapter = GladPlusPagerAdapter(this)
        tabLayoutMediator.attach()
    }

    // Shows the year summary banner in place of the stories
    internal fun adjustYearSummary(yearSummary: YearSummaryPayload) {
        dataBinding.lYearSummary.root.visible()
        dataBinding.story.gone()
        // The year comes from the latest state, not the parameter, and falls back to an empty
        // string when the summary or its year is null.
        dataBinding.lYearSummary.tvYearSummaryCta.text = getString(
            R.string.a101plus_year_summary_banner_button,
            viewModel.uiState.value.yearSummary?.mostProfitables?.year ?: ""
        )
        dataBinding.lYearSummary.root.setSafeOnClickListener {
            findNavController().navigate(
                A101PlusGladPlusFragmentDirections.actionPlusFragmentToYearSummaryActivity(yearSummary)
            )
        }
    }

    internal fun showStory(storyId: String) {
        builder.showStoryWithId(storyId)
        // Clearing the link stops it from opening the story again on the next home state emission.
        homeViewModel.deeplinkForStoryConsumed()
    }

    override fun getBaseViewModel(): BaseViewModel<PlusUIState> = viewModel

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pager's adapter, which was built with this fragment.
        dataBinding.pager.adapter = null
    }
}
