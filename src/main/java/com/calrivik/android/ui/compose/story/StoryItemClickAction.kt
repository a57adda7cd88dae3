/*
 * Click handler for a story item: it reports the container, then sets the shared page index to
 * this item and raises the open flag.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class StoryItemClickAction(
    private val onItemClick: (storyContainer: StoryContainer) -> Unit,
    private val storyContainer: StoryContainer,
    private val index: Int,
    private val pageIndexState: MutableIntState,
    private val isOpenState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // The callback runs first, so it still sees the old index and open flag.
        onItemClick(storyContainer)
        pageIndexState.intValue = index
        isOpenState.value = true
    }
}
