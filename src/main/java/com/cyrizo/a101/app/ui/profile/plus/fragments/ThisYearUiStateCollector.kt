/*
 * Renders each PlusUIState emitted for the this-year fragment, with the same steps as the
 * this-month collector. The year summary is passed to the fragment's adjustYearSummary when
 * present; when it is absent, the summary layout is hidden and the story view shown. A present
 * story list becomes a StoryImp whose items get fixed dimensions. The fragment's shared builder
 * then receives that StoryImp with lifecycle, font and colour settings and is built. Because this
 * happens on every emission, each state with stories rebuilds the story view, and states without
 * stories leave the previous one untouched.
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
import kotlinx.coroutines.flow.FlowCollector

class ThisYearUiStateCollector(
    private val fragment: A101PlusGladPlusThisYearFragment
) : FlowCollector<PlusUIState> {
    override suspend fun emit(value: PlusUIState) {
        value.apply {
            // Only a null yearSummary reaches the run block, which swaps the summary layout out
            // for the story view.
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
                    // context resolves to the StoryImp receiver's field set on the first line of
                    // this block, so the order matters. Width is screen width minus 140; for
                    // example, 1440 becomes 1300, while the height stays at 360.
                    it.payload.forEach { t ->
                        t.itemStoryHeight = 360.0f
                        t.itemStoryWidth = context.getScreenWidth() - 140.0f
                    }
                }

                // Configures the builder with the view lifecycle owner, closeable content,
                // rectangular thumbnails, zoom, the blue badge and turquoise background and
                // progress colours before building.
                fragment.builder
                    .setStoryLifeCycleOwner(fragment.viewLifecycleOwner)
                    .storyViewImp(newList)
                    .setCloseableStoryContent(true)
                    .setThumbnailTypeFace(
                        ResourcesCompat.getFont(fragment.requireContext(), R.font.tt_fors_medium)!!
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
}
