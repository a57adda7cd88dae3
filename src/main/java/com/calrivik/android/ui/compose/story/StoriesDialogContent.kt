/*
 * Dialog body that shows the stories as a full-screen horizontal pager on a black background. It
 * passes its pager state, story list, callbacks and scope unchanged to StoriesPagerContent, which
 * draws each page. storyContent and onPageChanged become that class's onStoryAction and
 * onStoryEvent.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

@OptIn(
    ExperimentalFoundationApi::class,
    ExperimentalMaterial3Api::class
)
internal class StoriesDialogContent(
    private val modifier: Modifier,
    private val pagerState: PagerState,
    private val stories: StoryList,
    private val storyContent: (StoryContainer, StoryAction?) -> (Unit),
    private val onPageChanged: (StoryEvent?) -> Unit,
    private val onDismiss:  () -> Unit,
    private val scope: CoroutineScope
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // No page count is passed here, so the count is taken from pagerState. A new
        // StoriesPagerContent is built on every composition.
        HorizontalPager(
            state = pagerState,
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black),
            pageContent =  StoriesPagerContent(stories, pagerState, storyContent, onPageChanged, onDismiss, scope)
        )
    }
}
