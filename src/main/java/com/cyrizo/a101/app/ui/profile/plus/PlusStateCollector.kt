/*
 * Applies each emitted PlusUIState to the fragment's views. It hides the tab area for the
 * empty/error flag and shows either the year summary or the story container when there are no
 * savings. When a story list arrives, it sets up a StoryImp and builds the story view through the
 * fragment's builder. Once that is built, it opens any pending story deep link held in the home
 * view model's current state.
 */
package com.cyrizo.a101.app.ui.profile.plus

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.getScreenWidth
import com.cyrizo.a101.app.extensions.resColor
import com.cyrizo.a101.app.ui.common.components.story.StoryImp
import com.cyrizo.story.utils.StoryViewType
import kotlinx.coroutines.flow.FlowCollector

class PlusStateCollector(private val fragment: A101PlusGladPlusFragment) :
    FlowCollector<PlusUIState> {
    override suspend fun emit(value: PlusUIState) {
        // Hiding only goes one way: this collector never sets these three views back to visible,
        // even when a later state clears the flag.
        if (value.showEmptyErrorLayout) {
            fragment.dataBinding.tabLayout.visibility = View.GONE
            fragment.dataBinding.pager.visibility = View.GONE
            fragment.dataBinding.tabFrame.visibility = View.GONE
        }

        if (value.noSavings) {
            // Runs only when noSavings is true. A summary payload is handed to the fragment;
            // without one, the summary card is hidden and the story container is shown instead.
            value.yearSummary?.let {
                fragment.adjustYearSummary(it)
            } ?: run {
                fragment.dataBinding.lYearSummary.root.gone()
                fragment.dataBinding.clPlusStory.visibility = View.VISIBLE
            }
        }

        value.storyList?.let {
            val storyImp = StoryImp()
            storyImp.context = fragment.requireActivity()
            storyImp.preferenceHelperImp = fragment.preferenceHelperImp
            storyImp.setStories(it.payload)
            // Every story gets a fixed height of 360 and a width of the screen width minus 140.
            // For example, a 1080-wide screen gives 940.
            it.payload?.forEach { story ->
                story.itemStoryHeight = 360f
                story.itemStoryWidth = storyImp.context.getScreenWidth() - 140f
            }

            // Each !! below throws NullPointerException if a font or color lookup returns null,
            // for example when the fragment has no context at this point.
            fragment.builder
                .setStoryLifeCycleOwner(fragment.viewLifecycleOwner)
                .storyViewImp(storyImp)
                .setCloseableStoryContent(true)
                .setThumbnailTypeFace(
                    ResourcesCompat.getFont(
                        fragment.requireContext(), R.font.tt_fors_medium
                    )!!
                )
                .setStoryTitleTypeFace(
                    ResourcesCompat.getFont(
                        fragment.requireContext(), R.font.tt_fors_demi_bold
                    )!!
                )
                .setStoryType(StoryViewType.RECTANGLE)
                .setStoryBackgroundColor(fragment.context?.resColor(R.color.turquoise)!!)
                .isZoomActive(true)
                .setBlueStoryBadge(true)
                .setProgressBarColor(fragment.context?.resColor(R.color.turquoise)!!)
                .build()

            // The deep link is handled only after the builder is built, and only when a story list
            // was emitted in this state.
            fragment.homeViewModel.currentState.deepLinkForStory?.let { pair ->
                fragment.showStory(pair)
            }
        }
    }
}
