/*
 * Shows stories in Compose: a horizontal row of thumbnails, and a full-screen dialog that pages
 * through stories and plays each story's snaps one after another. StoryComponent owns the open
 * flag and the chosen index. It opens StoriesDialog, whose pager hosts one StoryContent per story.
 * Each StoryContent keeps a StoryProgressState, which StoryProgressIndicator animates and
 * advances. Taps on the left or right half step through snaps, and at either end of a story they
 * hand control back to the pager. The row also reports which thumbnails are on screen to its
 * caller.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.calrivik.android.R
import com.calrivik.android.ui.compose.theme.A101Theme
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.launch

/**
 * Picks what to draw from Coil's painter state: Loading composes the caller's placeholder, Error
 * calls onError and draws nothing, and Success or any other state draws the loaded image.
 */
@Composable
fun SnapContent(
    imageUrl: String,
    onLoadSuccess: () -> Unit,
    onLoading: @Composable () -> Unit,
    onError: () -> Unit,
    modifier: Modifier = Modifier
) {
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillBounds,
        content = {
            when (painter.state) {
                is AsyncImagePainter.State.Loading -> onLoading()
                is AsyncImagePainter.State.Error -> onError()
                is AsyncImagePainter.State.Success -> {
                    // Runs during composition, so it can run again on each recomposition while the
                    // state stays Success, not just once per load.
                    onLoadSuccess()
                    SubcomposeAsyncImageContent()
                }
                else -> SubcomposeAsyncImageContent()
            }
        }
    )
}

/**
 * usePlatformDefaultWidth = false lets the dialog span the full screen width; the pager shows one
 * page per entry of storyList.items.
 */
@Composable
fun StoriesDialog(
    storyList: StoryList,
    onDismiss: () -> Unit,
    onSnapViewed: (storyId: String, snapUrl: String) -> Unit,
    onRedirect: (deepLinkPath: String) -> Unit,
    modifier: Modifier = Modifier,
    initialIndex: Int = 0
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The page count is read through the lambda, so it follows the current list size;
        // initialIndex must lie in 0 until that size.
        val pagerState = rememberPagerState(initialPage = initialIndex) { storyList.items.size }
        val scope = rememberCoroutineScope()
        HorizontalPager(
            state = pagerState,
            modifier = modifier.fillMaxSize()
        ) { page ->
            StoryContent(
                storyContainer = storyList.items[page],
                onSnapViewed = onSnapViewed,
                onRedirect = onRedirect,
                onNextStory = {
                    if (page < pagerState.pageCount - 1) {
                        // With 3 stories, page 0 or 1 animates to the next page, while page 2
                        // fails 2 < 2 and dismisses the dialog instead.
                        scope.launch { pagerState.animateScrollToPage(page + 1) }
                    } else {
                        onDismiss()
                    }
                },
                onPreviousStory = {
                    if (page > 0) {
                        // On page 0 a back tap past the first snap does nothing.
                        scope.launch { pagerState.animateScrollToPage(page - 1) }
                    }
                },
                onCloseClick = onDismiss,
                isPaused = page != pagerState.currentPage
            )
        }
    }
}

/**
 * Holds the dialog's open flag and the tapped index, so the row and the dialog share one source
 * for which story to show.
 */
@Composable
fun StoryComponent(
    storyList: StoryList,
    onSnapViewed: (storyId: String, snapUrl: String) -> Unit,
    onRedirect: (deepLinkPath: String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onSnapsChanged: (List<StoryContainer>) -> Unit = {},
    onStoryChanged: (StoryContainer) -> Unit = {}
) {
    val isDialogOpen = remember { mutableStateOf(false) }
    val useDarkIcons = !isSystemInDarkTheme()
    val selectedStoryIndex = remember { mutableIntStateOf(0) }

    val systemUiController = rememberSystemUiController()
    // Keyed on the open flag, so it runs on open and close only: open gives a black bar with light
    // icons, and closed gives a transparent bar with dark icons only in light theme.
    LaunchedEffect(isDialogOpen.value) {
        systemUiController.setStatusBarColor(
            color = if (isDialogOpen.value) Color.Black else Color.Transparent,
            darkIcons = !isDialogOpen.value && useDarkIcons
        )
    }

    if (isDialogOpen.value) {
        // Clears the open flag before calling the caller's onDismiss, so the dialog leaves
        // composition however it is dismissed (close button, last story finished, back press).
        val dismissAndClose = remember(onDismiss) {
            {
                isDialogOpen.value = false
                onDismiss()
            }
        }
        // Closing removes the dialog and its pager state, so each reopen starts fresh at the
        // stored index.
        StoriesDialog(
            storyList = storyList,
            onDismiss = dismissAndClose,
            onSnapViewed = onSnapViewed,
            onRedirect = onRedirect,
            initialIndex = selectedStoryIndex.intValue
        )
    }

    val listState = rememberLazyListState()
    // Neither flag is read in the composables shown; the effect below sets the forward flag on its
    // first run and the backward flag on every later run.
    val hasScrolledForward = remember { mutableStateOf(false) }
    val hasScrolledBackward = remember { mutableStateOf(false) }

    // Item indices map straight into storyList.items because the row below is built from the
    // same list; after the list shrinks, the last layout may still hold indices past its end, and
    // those are skipped. The derived state changes only when the set of visible items changes, not
    // on every scroll pixel.
    val visibleStories = remember(listState, storyList.items) {
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo.mapNotNull { storyList.items.getOrNull(it.index) }
        }
    }

    // Runs on the first layout and again each time the set of visible stories changes, handing the
    // current list to onSnapsChanged.
    LaunchedEffect(visibleStories.value) {
        if (hasScrolledForward.value) {
            hasScrolledBackward.value = true
        }
        hasScrolledForward.value = true
        onSnapsChanged(visibleStories.value)
    }

    // Content padding keeps 20dp at both ends of the scroll, and items sit 16dp apart.
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 20.dp),
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        itemsIndexed(storyList.items) { index, container ->
            val onClick = remember(onStoryChanged, container, index) {
                {
                    onStoryChanged(container)
                    selectedStoryIndex.intValue = index
                    isDialogOpen.value = true
                }
            }
            StoryItem(
                isViewed = container.isViewed,
                title = container.title,
                imageUrl = container.thumbnailUrl,
                onClick = onClick
            )
        }
    }
}

/**
 * Plays one story: shows the current snap full screen, overlays progress and header, and maps taps
 * and presses to snap or story navigation. The default state comes from
 * rememberStoryProgressState(snaps.size), which throws when the story has no snaps.
 */
@Composable
fun StoryContent(
    storyContainer: StoryContainer,
    onSnapViewed: (storyId: String, snapUrl: String) -> Unit,
    onRedirect: (deepLinkPath: String) -> Unit,
    onNextStory: () -> Unit,
    onPreviousStory: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: StoryProgressState = rememberStoryProgressState(storyContainer.snaps.size),
    isPaused: Boolean = false
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // state.currentStep indexes snaps directly and must stay in 0 until snaps.size.
        val currentSnap = storyContainer.snaps[state.currentStep]
        // On the first step, getOrNull(-1) gives null, so there is no previous snap.
        val previousSnap = storyContainer.snaps.getOrNull(state.currentStep - 1)

        // Keyed on the snap, so a snap is reported each time it becomes current, including when
        // the user steps back to it.
        LaunchedEffect(currentSnap) {
            onSnapViewed(storyContainer.id, currentSnap.imageUrl)
        }

        SnapContent(
            imageUrl = currentSnap.imageUrl,
            onLoadSuccess = {},
            onLoading = {
                previousSnap?.let {
                    AsyncImage(
                        model = it.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                }
            },
            onError = {},
            modifier = Modifier.fillMaxSize()
        )

        // A true value lets progress run, because the indicator receives paused = !isPressed; a
        // press sets it false to hold the current snap.
        val isPressed = remember { mutableStateOf(false) }
        // Set true by a long press; it hides the progress bars, header and redirect button until
        // the finger lifts.
        val isHeaderVisible = remember { mutableStateOf(false) }
        // Filled by onGloballyPositioned and read by the tap handler to find the screen's
        // midpoint.
        val containerSize = remember { mutableStateOf(IntSize.Zero) }
        val scope = rememberCoroutineScope()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .onGloballyPositioned { containerSize.value = it.size }
                .pointerInput("long") {
                    // The key is a constant, so the detector is not restarted on recomposition; it
                    // reads current values through the state holders.
                    detectTapGestures(
                        onPress = {
                            isPressed.value = false
                            tryAwaitRelease()
                            isPressed.value = true
                            isHeaderVisible.value = false
                        },
                        onLongPress = { isHeaderVisible.value = true },
                        onTap = { offset ->
                            scope.launch {
                                // Left half goes back, right half goes forward
                                if (offset.x < containerSize.value.width / 2) {
                                    // Only the first snap leaves the story backwards; later snaps
                                    // step back within it.
                                    if (state.currentStep == 0) onPreviousStory() else state.previousPage()
                                } else {
                                    if (state.isLastStep) onNextStory() else state.nextPage()
                                }
                            }
                        }
                    )
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Written during composition, so every recomposition resets playback to match
            // isPaused, and pages other than the current one stay paused.
            isPressed.value = !isPaused
            AnimatedVisibility(visible = !isHeaderVisible.value) {
                Column {
                    StoryProgressIndicator(
                        paused = !isPressed.value,
                        storyProgressState = state,
                        modifier = Modifier.fillMaxWidth(),
                        onFinished = onNextStory
                    )
                    StoryHeader(
                        title = storyContainer.title,
                        thumbnailUrl = storyContainer.thumbnailUrl,
                        onCloseClick = onCloseClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        showImage = true
                    )
                }
            }
        }

        // Shown only for snaps that have a deep link, and hidden along with the overlay during a
        // long press.
        if (currentSnap.deeplinkUrl != null && !isHeaderVisible.value) {
            Button(
                onClick = { currentSnap.deeplinkUrl?.let { onRedirect(it) } },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 40.dp, vertical = 16.dp)
                    .height(50.dp)
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color.Black
                )
            ) {
                // A null display name gives an empty label.
                Text(text = currentSnap.displayName.orEmpty(), fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * SpaceBetween keeps the thumbnail and title on the left and the close button on the right edge.
 */
@Composable
fun StoryHeader(
    title: String,
    thumbnailUrl: String,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    showImage: Boolean = false,
    shape: Shape = RoundedCornerShape(12.dp)
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With showImage false only the title is drawn, and no spacer is added.
            if (showImage) {
                AsyncImage(
                    model = thumbnailUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                        .clip(shape)
                        .background(Color.LightGray),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(8.dp))
            }
            Text(text = title, color = Color.White)
        }
        IconButton(onClick = onCloseClick) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}

/**
 * Draws a 64dp thumbnail tile with a two-line title below it; the border colour tells viewed and
 * unviewed stories apart.
 */
@Composable
fun StoryItem(
    isViewed: Boolean,
    title: String,
    imageUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(18.dp),
    colors: StoryColors = a101StoryColors()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The colour comes back as a State, which the border reads through .value.
        val borderColor = colors.borderColor(isViewed)
        val context = LocalContext.current
        // Modifier order matters: clip comes before clickable so the ripple stays inside the
        // rounded shape, and the 3dp padding comes after it so the whole 64dp tile takes taps.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(shape)
                .border(1.2f.dp, borderColor.value, shape)
                .clickable(onClick = onClick)
                .padding(3.dp)
                .semantics { contentDescription = title },
            contentAlignment = Alignment.TopStart
        ) {
            AsyncImage(
                model = imageUrl,
                contentDescription = "${stringResource(R.string.cd_story_dialog_image)}$title",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .background(Color.LightGray),
                contentScale = ContentScale.Crop
            )
        }

        Text(
            text = title,
            modifier = Modifier
                .width(70.dp)
                .semantics {
                    // The semantics block is not composable, so stringResource cannot be called
                    // here and the string is loaded through the Context; the label is the resource
                    // text with the title appended with no separator.
                    contentDescription = "${context.getString(R.string.cd_story_dialog_image)}$title"
                },
            color = colors.textColor,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp,
            maxLines = 2
        )
    }
}

/**
 * Draws one segment per step and drives the current segment's animation through the shared
 * progress state.
 */
@Composable
fun StoryProgressIndicator(
    paused: Boolean,
    storyProgressState: StoryProgressState,
    modifier: Modifier = Modifier,
    onFinished: () -> Unit
) {
    // Restarts whenever the pause flag or the step changes, which cancels any running advance; a
    // pause calls stop() instead of starting a new advance.
    LaunchedEffect(paused, storyProgressState.currentStep) {
        if (paused) {
            storyProgressState.stop()
        } else {
            // A finished page moves on to the next snap; after the last snap onFinished is called.
            StoryAutoAdvance(storyProgressState, onFinished)()
        }
    }

    val progressValue = storyProgressState.currentProgress

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (i in 0 until storyProgressState.totalStep) {
            // With 4 steps and currentStep = 2, segments 0 and 1 give 2 - i ≥ 1 and are full,
            // segment 2 shows the live value, and segment 3 gives -1 clamped to 0, so it is empty.
            val progress = if (i == storyProgressState.currentStep) {
                progressValue.value
            } else {
                (storyProgressState.currentStep - i).coerceIn(0, 1).toFloat()
            }

            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .weight(1f)
                    .clip(CircleShape),
                color = Color.White,
                trackColor = Color.White.copy(alpha = 0.4f)
            )

            // No spacer after the last segment
            if (i < storyProgressState.totalStep - 1) {
                Spacer(Modifier.width(8.dp))
            }
        }
    }
}

/**
 * Builds a fresh StoryColors from the three values; the first two are the border colours for
 * unviewed and viewed stories.
 */
fun a101StoryColors(
    borderColor: Color = Color(0xFF00BAD3),
    viewedBorderColor: Color = Color.LightGray,
    textColor: Color = Color.Black
): StoryColors = StoryColors(borderColor, viewedBorderColor, textColor)

/**
 * Previews pass empty image URLs, so thumbnails show only their grey background.
 */
@Preview
@Composable
private fun PreviewStoryItem() {
    A101Theme {
        StoryItem(
            isViewed = false,
            title = "Story",
            imageUrl = "",
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun PreviewStoryProgress() {
    // Paused is true, so the preview shows the bars without animation.
    A101Theme {
        StoryProgressIndicator(
            paused = true,
            storyProgressState = rememberStoryProgressState(3),
            onFinished = {}
        )
    }
}

@Preview
@Composable
private fun PreviewStoryHeader() {
    A101Theme {
        StoryHeader(
            title = "Story",
            thumbnailUrl = "",
            onCloseClick = {},
            showImage = true
        )
    }
}

@Preview
@Composable
private fun PreviewStoryContent() {
    A101Theme {
        // A single snap satisfies the non-empty requirement of rememberStoryProgressState.
        StoryContent(
            storyContainer = StoryContainer(
                id = "1",
                title = "Story",
                thumbnailUrl = "",
                snaps = listOf(Snap(id = "1", imageUrl = "", isViewed = false, redirectUrl = null, deeplinkUrl = null))
            ),
            onSnapViewed = { _, _ -> },
            onRedirect = {},
            onNextStory = {},
            onPreviousStory = {},
            onCloseClick = {}
        )
    }
}

/**
 * Keeps only non-positive offsets: with currentPage 2 and fraction 0.3, page 3 gives -0.7, while
 * page 1 gives 1.3, which clamps to 0.
 */
fun PagerState.endOffsetForPage(page: Int): Float {
    return offsetForPage(page).coerceAtMost(0f)
}

/**
 * The signed distance of a page from the current scroll position: currentPage 2 with fraction 0.3
 * gives 0.3 for page 2 and -0.7 for page 3.
 */
fun PagerState.offsetForPage(page: Int): Float {
    return (currentPage - page) + currentPageOffsetFraction
}

@Composable
fun rememberStoryProgressState(
    totalStep: Int,
    initialStep: Int = 0
): StoryProgressState {
    // Throws IllegalArgumentException when totalStep is 0 or less.
    require(totalStep > 0) { "Total Step must be greater than 0" }
    // Keyed on totalStep only: a changed initialStep has no effect once created, but a new step
    // count builds a fresh state that starts at initialStep with progress 0.
    return remember(totalStep) {
        StoryProgressState(
            Animatable(0f),
            totalStep,
            initialStep
        )
    }
}

/**
 * Keeps only non-negative offsets: with currentPage 2 and fraction 0.3, page 1 gives 1.3, while
 * page 3 clamps from -0.7 to 0.
 */
fun PagerState.startOffsetForPage(page: Int): Float {
    return offsetForPage(page).coerceAtLeast(0f)
}
