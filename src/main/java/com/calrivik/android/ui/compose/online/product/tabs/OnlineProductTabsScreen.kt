/*
 * Compose UI for a product's tabbed details. A route binds the view model's state and events. The
 * screen lays out a title bar, a scrollable tab row and a pager kept in step with
 * currentTabPosition. Page helpers render HTML, video, campaign and installment content. The video
 * player is built once per URL; when it is disposed, it releases the player and writes the stopped
 * position back into the view state, so a player built later seeks there.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.data.remote.model.output.superapp.ProductItemInformation
import com.calrivik.android.data.remote.model.output.superapp.ProductItemInstallmentInfo
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.online.product.tabs.component.A101ExpandableCreditCartItem
import com.calrivik.android.ui.compose.online.product.tabs.component.A101OutlineArea
import kotlinx.collections.immutable.toPersistentList

/**
 * Collects the view model's state and its Back effect; the screen itself only sends events.
 */
@Composable
fun OnlineProductTabsRoute(
    navigateBack: () -> Unit,
    viewModel: OnlineProductTabsViewModel = hiltViewModel(),
) {
    // Collected with the lifecycle, so updates pause while the screen is below the started state.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on Unit, so the effect collector starts once when the route enters composition and is
    // not restarted by recomposition.
    LaunchedEffect(Unit, block = EffectCollector(viewModel, navigateBack))
    OnlineProductTabsScreen(state = state, onEvent = viewModel::setEvent)
}

/**
 * Title bar, one tab per section in state.tabs and a pager showing the selected section. The pager
 * starts on currentTabPosition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnlineProductTabsScreen(
    state: OnlineProductTabsViewState,
    onEvent: (OnlineProductTabsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The page count is read through a lambda, so the pager follows later changes in the number of
    // tabs.
    val pagerState = rememberPagerState(pageCount = { state.tabs.size })
    val scope = rememberCoroutineScope()
    // Reruns when the target position or the tab count changes. The range check skips positions
    // with no page, for example position 2 while only tabs 0 and 1 exist, or any position before
    // tabs arrive.
    LaunchedEffect(state.currentTabPosition, state.tabs.size) {
        if (state.currentTabPosition in state.tabs.indices) {
            AnimateToPageEffect(state.currentTabPosition, pagerState)(this)
        }
    }

    LoadingDialog(visible = state.loading)
    // Only true shows the fail sheet; its title and message come from errorTitle and errorMessage
    // with no error passed in.
    if (state.isShowFail == true) {
        FailMessageBottomSheet(
            title = errorTitle(null),
            message = errorMessage(null),
            onDismiss = FailModalDismissLambda(onEvent),
        )
    }

    // A white full-size column that stacks the title bar, then the tabs and the pager.
    Column(modifier = modifier.fillMaxSize().background(colorResource(R.color.white))) {
        // Insets are zeroed so the bar adds no system-bar padding, and its transparent container
        // shows the white column behind it; a null tab title shows as empty text.
        CenterAlignedTopAppBar(
            title = {
                Text(
                    text = state.tabTitle.orEmpty(),
                    color = colorResource(R.color.tab_black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
            },
            navigationIcon = {
                Image(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp).clickableWithoutRipple(BackLambda(onEvent)),
                )
            },
            windowInsets = WindowInsets(0, 0, 0, 0),
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent),
        )
        // Without tabs, neither the row nor the pager is composed, and only the title bar remains.
        if (state.tabs.isNotEmpty()) {
            // The selected tab follows pagerState.currentPage, so swiping the pager also moves the
            // highlight.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = colorResource(R.color.white),
                edgePadding = 0.dp,
                indicator = { tabPositions -> TabIndicatorLambda(pagerState)(tabPositions) },
                divider = { TabDividerLambda() },
            ) {
                TabRowLambda(state, pagerState, scope)()
            }
            // weight(1f) gives the pager all the height left under the bar and the tabs;
            // ProductTabsPagerContent builds each page from this state.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth().weight(1f),
                pageContent = ProductTabsPagerContent(state),
            )
        }
    }
}

/**
 * Shows HTML text in a WebView styled for the product detail pages.
 */
@Composable
fun WebViewArea(
    htmlValue: String?,
    modifier: Modifier = Modifier,
) {
    // The factory builds the view once through HtmlContentLambda with 0 and casts the result to
    // WebView. update calls it again with 1 after creation and whenever it is recomposed with a
    // new htmlValue.
    AndroidView(
        factory = { context -> HtmlContentLambda(htmlValue, 0)(context) as WebView },
        modifier = modifier,
        update = { view -> HtmlContentLambda(htmlValue, 1)(view) },
    )
}

/**
 * Plays the product video from the position kept in the view state. Closing it stores the
 * position and removes the player.
 */
@Composable
fun VideoArea(
    videoUrl: String,
    viewState: OnlineProductTabsViewState,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Starts true; once it turns false, the overlay and its player view leave the box.
    val playing = remember { mutableStateOf(true) }
    // Rebuilt only when videoUrl changes. The start position is read from viewState once, at
    // creation, and the seek is set before prepare.
    val playerView = remember(videoUrl) {
        PlayerView(context).apply {
            player = ExoPlayer.Builder(context).build().apply {
                setMediaItem(MediaItem.fromUri(videoUrl))
                seekTo(viewState.videoPosition)
                prepare()
            }
        }
    }
    // Leaving the page keeps the position too, so the video resumes where it stopped.
    DisposableEffect(playerView) {
        // Runs when the player view is replaced for a new URL or when the area leaves composition.
        onDispose {
            // The null check keeps a stored position: with no player, clearPlayerView returns 0,
            // which would otherwise overwrite it.
            if (playerView.player != null) viewState.videoPosition = clearPlayerView(playerView)
        }
    }
    Box(modifier = modifier) {
        if (playing.value) {
            VideoCloseOverlay(this, playerView, viewState, playing)()
        }
    }
}

/**
 * Releases the player of the view and returns where playback stopped.
 */
fun clearPlayerView(playerView: PlayerView): Long {
    // A view with no player yields 0.
    val player = playerView.player ?: return 0L
    // The position is read before release, while the player still holds it.
    val position = player.currentPosition
    player.release()
    // Detaching the released player makes a second call return 0 instead of touching the released
    // player.
    playerView.player = null
    return position
}

/**
 * One outlined row per campaign text of the product.
 */
@Composable
fun CampaignArea(
    list: List<ProductItemInformation>,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier) {
        // The index is unused and no keys are given, so rows are tracked by position.
        itemsIndexed(list) { _, information ->
            A101OutlineArea(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                text = information.text,
            )
        }
    }
}

/**
 * One expandable row per card with its possible installments; the last row has no divider.
 */
@Composable
fun InstallmentArea(
    list: List<ProductItemInstallmentInfo>,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier) {
        // Every row but the last draws a divider: with three cards, rows 0 and 1 get one and row 2
        // does not. A missing image or installment list becomes empty.
        itemsIndexed(list) { index, installmentInfo ->
            A101ExpandableCreditCartItem(
                bankImage = installmentInfo.cardImageUrl.orEmpty(),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                showDivider = index != list.lastIndex,
                installments = installmentInfo.possibleInstallments.orEmpty().toPersistentList(),
            )
        }
    }
}
