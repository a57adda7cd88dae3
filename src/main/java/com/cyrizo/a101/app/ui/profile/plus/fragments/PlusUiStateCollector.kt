/*
 * Renders each PlusUIState emitted for the all-times fragment. The state is bound to the layout,
 * and then either the year-summary banner or the story view is shown. When a story list is
 * present, the fragment's story builder is configured and built. It runs from
 * UiStateCollectingCoroutine, so it needs the fragment's builder to be assigned and a context to
 * be attached.
 */
package com.cyrizo.a101.app.ui.profile.plus.fragments

import androidx.core.content.res.ResourcesCompat
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.resColor
import com.cyrizo.a101.app.extensions.screenWidth
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.common.components.story.StoryImp
import com.cyrizo.a101.app.ui.profile.plus.PlusUIState
import com.cyrizo.story.utils.StoryViewType
import kotlinx.coroutines.flow.FlowCollector

class PlusUiStateCollector(private val fragment: A101PlusGladPlusAllTimesFragment) : FlowCollector<PlusUIState> {
    override suspend fun emit(it: PlusUIState) {
        it.allTimeStatistics

        fragment.dataBinding.uiState = it

        if (it.yearSummary != null) {
            fragment.adjustYearSummary(it.yearSummary)
        } else {
            fragment.dataBinding.lYearSummary.root.gone()
            fragment.dataBinding.story.visible()
        }

        // When storyList is null, the story view keeps whatever it last showed.
        if (it.storyList != null) {

            val storyImp = StoryImp().apply {
                context = fragment.requireActivity()
                preferenceHelperImp = fragment.preferenceHelperImp
                setStories(it.storyList.payload)
                it.storyList.payload.forEach{ story ->
                    story.itemStoryHeight = 360F
                    story.itemStoryWidth = context.screenWidth - 140F
                }

            }

            // The builder is configured again and build() is called on every emission that carries
            // a story list.
            fragment.builder
                .setStoryLifeCycleOwner(fragment.viewLifecycleOwner)
                .storyViewImp(storyImp)
                .setCloseableStoryContent(true)
                .setThumbnailTypeFace(
                    ResourcesCompat.getFont(
                        fragment.requireContext(),
                        R.font.tt_fors_medium
                    )!!
                )
                .setStoryTitleTypeFace(
                    ResourcesCompat.getFont(
                        fragment.requireContext(),
                        R.font.tt_fors_demi_bold
                    )!!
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
