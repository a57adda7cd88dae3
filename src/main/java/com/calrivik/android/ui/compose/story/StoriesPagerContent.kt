/*
 * Per-page content for the stories pager. For page index p2 it picks that story, sets up snap
 * progress, and renders StoryContent with paging and dismissal wired in. Previous and next launch
 * the scroll blocks in the shared scope, and next on the final page calls onDismiss instead. Each
 * page also gets a graphics layer and a PageDimOverlay, both remembered per pager state and page,
 * plus rounded top corners.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.calrivik.android.core.designsystem.component.PagerPageGraphicsLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@OptIn(
    ExperimentalFoundationApi::class,
    ExperimentalMaterial3Api::class
)
internal class StoriesPagerContent(
    private val stories: StoryList,
    private val pagerState: PagerState,
    private val onStoryAction: (StoryContainer, StoryAction?) -> (Unit),
    private val onStoryEvent: (StoryEvent?) -> Unit,
    private val onDismiss:  () -> Unit,
    private val scope: CoroutineScope): @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(p1: PagerScope, p2: Int) = with(p1) {
        // p2 is the pager's page index and is used directly as the index into stories.
        val story = stories[p2]
        // Progress starts at the first unviewed snap. If every snap is viewed, or there are none,
        // indexOfFirst returns -1 and progress starts at 0. For example, viewed flags [true, true,
        // false] start at index 2.
        val startingIndex = story.snaps.indexOfFirst { !it.isViewed }.let { if(it == -1) 0 else it }
        Timber.tag("story").e("initial step $startingIndex")
        // The progress state is built from the snap count and that starting index.
        val progress = rememberStoryProgressState(story.snaps.size, startingIndex)

        // A page is active only when no scroll is running and its offset is exactly zero, so it is
        // never active during a swipe or an animated scroll.
        val active = !pagerState.isScrollInProgress && pagerState.offsetForPage(p2) == 0f
        StoryContent(
            container = story,
            onStoryAction = onStoryAction,
            onStoryEvent = onStoryEvent,
            onPrevious = {
                scope.launch(block = ScrollToPreviousPage(pagerState))
            },
            onNext = {
                // After the last story the dialog is dismissed instead of scrolling
                if (pagerState.currentPage < stories.size - 1) {
                    scope.launch(block = ScrollToNextPage(pagerState))
                } else {
                    onDismiss()
                }
            },
            onDismiss = onDismiss,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(
                    remember(pagerState, p2) {
                        // The keyed remember reuses the layer and overlay objects until pagerState
                        // or the page index changes.
                        PagerPageGraphicsLayer(pagerState, p2, 1)
                    }
                )
                .drawWithContent(remember(pagerState, p2) {
                    PageDimOverlay(pagerState, p2)
                })
                .background(
                    Color.Transparent,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
            progress = progress,
            isActive = active
        )
    }
}
