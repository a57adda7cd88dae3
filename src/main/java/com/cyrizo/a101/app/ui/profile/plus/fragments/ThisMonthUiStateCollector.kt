/*
 * Applies each PlusUIState emitted for the this-month fragment to its views. A present year
 * summary goes to the fragment's adjustYearSummary; a missing one hides the summary layout and
 * shows the story view. When the state carries a story list, the stories are wrapped in a
 * StoryImp, their items are given fixed sizes, and the fragment's shared builder is configured
 * with them and built. This runs on every emission, so each state with stories rebuilds the story
 * view.
 */
package com.cyrizo.a101.app.ui.profile.plus.fragments

import androidx.core.content.res.ResourcesCompat
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.getScreenWidth
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.resColor
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.common.components.story.StoryImp
import com.cyrizo.a101.app.ui.profile.plus.PlusUIState
import com.cyrizo.story.utils.StoryViewType

class ThisMonthUiStateCollector(
    private val fragment: A101PlusGladPlusThisMonthFragment
) : kotlinx.coroutines.flow.FlowCollector<PlusUIState> {
    override suspend fun emit(value: PlusUIState) {
        value.apply {
            // A null yearSummary takes the run branch: the summary layout is hidden and the story
            // view is shown in its place.
            this.yearSummary?.let {
                fragment.adjustYearSummary(it)
            } ?: run {
                fragment.dataBinding.lYearSummary.root.gone()
                fragment.dataBinding.story.visible()
            }

            this.storyList?.let {

                val newList = StoryImp().apply {
                    this.context = fragment.requireActivity()
                    this.preferenceHelperImp = fragment.preferenceHelperImp
                    this.setStories(it.payload)
                    // The context used here is the StoryImp's, assigned above, so this loop must
                    // come after that assignment. Each item is 360 high and 140 narrower than the
                    // screen; for example, a 1080-wide screen gives a width of 940.
                    it.payload.forEach { story ->
                        story.itemStoryHeight = 360.0f
                        story.itemStoryWidth = context.getScreenWidth() - 140.0f
                    }
                }

                // Binds the builder to the view lifecycle owner and applies rectangular stories,
                // the two fonts and turquoise colours.
                fragment.builder
                    .setStoryLifeCycleOwner(fragment.viewLifecycleOwner)
                    .storyViewImp(newList)
                    .setCloseableStoryContent(true)
                    .setThumbnailTypeFace(
                        ResourcesCompat.getFont(fragment.requireContext(), R.font.tt_fors_medium)!!
                    )
                    .setStoryTitleTypeFace(
                        ResourcesCompat.getFont(fragment.requireContext(), R.font.tt_fors_demi_bold)!!
                    )
                    .setStoryType(StoryViewType.RECTANGLE)

                    .setStoryBackgroundColor(fragment.context?.resColor(R.color.turquoise)!!)
                    .isZoomActive(true)
                    .setBlueStoryBadge(true)
                    .setProgressBarColor(fragment.context?.resColor(R.color.turquoise)!!)
                    .build()
            }

        }

    }

}
