/*
 * Applies each emitted campaigns UI state to the fragment's views. When a story list is present,
 * it shows the story view, configures the fragment's story builder with a StoryImp holding those
 * stories and fixed fonts, colour and style, and then opens any pending deep-linked story. When
 * campaigns are present, it submits them to the list adapter. It reads fragment members directly,
 * so it must only run while the fragment is attached and its view lifecycle exists.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

import androidx.core.content.res.ResourcesCompat
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.resColor
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.common.components.story.StoryImp
import com.cyrizo.story.utils.StoryViewType
import kotlinx.coroutines.flow.FlowCollector

class CampaignsStateCollector (
    val fragment: A101PlusCampaignsFragment
) : FlowCollector<CampaignsUIState> {

    override suspend fun emit(state: CampaignsUIState) {
        with(fragment.dataBinding) {
            val storyList = state.storyList
            if (storyList != null) {
                storyCustomView.visible()
                val builder =
                    StoryImp().apply {
                        context = fragment.requireActivity()
                        preferenceHelperImp = fragment.preferenceHelperImp
                        setStories(storyList.payload)
                    }

                // Configuration and build() run again on every emission whose storyList is
                // non-null, not just the first one.
                fragment.builder
                    .setStoryLifeCycleOwner(
                        fragment.viewLifecycleOwner
                    )
                    .storyViewImp(builder)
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
                    .setStoryBackgroundColor(
                        fragment.context?.resColor(R.color.turquoise)!!
                    )
                    .isZoomActive(true)
                    .setBlueStoryBadge(true)
                    .build()

                (fragment.homeViewModel.currentState).deepLinkForStory?.let { data ->
                    fragment.showStory(data)
                }
            }

            // A null allCampaigns leaves the adapter's current list as it is.
            state.allCampaigns?.let {
                fragment.generalCampaignsListAdapter.submitList(it.allCampaigns)
            }
        }
    }

}
