/*
 * Fills a lazy row with story banner items. Their count comes from a shared mutable state, and the
 * landing items repeat in order, so the row can be longer than the list.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

import kotlinx.collections.immutable.ImmutableList

internal class StoryBannerLazyRowContent(
    private val itemCountState: MutableState<Int>,
    private val onItemClick: (LandingDetailItem) -> Unit,
    private val landingDetailItems: ImmutableList<LandingDetailItem>
) : (LazyListScope) -> Unit {
    /**
     * With 3 items and a count of 7, indices 0 to 6 map to items 0, 1, 2, 0, 1, 2, 0.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Repeats the items cyclically up to the looped item count
        val fakeItems = List(itemCountState.value) { idx -> landingDetailItems[idx % landingDetailItems.size] }
        // Null keys leave items identified by position, and the content type and content lambdas
        // get the same expanded list.
        lazyListScope.items(
            count = fakeItems.size,
            key = null,
            contentType = StoryBannerItemContentTypeLambda(fakeItems),
            itemContent = StoryBannerItemContentLambda(fakeItems, onItemClick)
        )
    }
}
