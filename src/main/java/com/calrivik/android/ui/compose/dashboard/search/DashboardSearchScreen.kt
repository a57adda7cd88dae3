/*
 * Connects a view model to the Compose search screen. The route collects state while the lifecycle
 * is active, turns one-time effects into navigation callbacks, and sends user events back through
 * viewModel.onEvent. The screen rebuilds the selected chip label from the state on every
 * recomposition. It shows up to two modal sheets that share one sheet state, lays out a scaffold
 * with a bottom bar and the search content, and on first composition calls the init dispatcher and
 * requests focus for the search field.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.ui.compose.dashboard.bottombar.DashboardNavDestination
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.toImmutableList

@Composable
fun DashboardSearchRoute(
    navigateBack: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToEcomDetail: (String) -> Unit,
    navigateToOnlineDetail: (String) -> Unit,
    navigateToBarcodeScreen: () -> Unit,
    navigateToUrlWithDeepLink: (String) -> Unit,
    onBottomNavigationItemClick: (DashboardNavDestination) -> Unit,
    viewModel: DashboardSearchViewModel = hiltViewModel(),
) {
    // Collection runs only while the lifecycle is at least STARTED, so the state stops updating
    // while the screen is in the background.
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Handles the one-time effects emitted by the view model
    LaunchedEffect(viewModel.effect) {
        // The state is passed as a lambda because the effect is keyed only on viewModel.effect and
        // does not restart when state changes; each call reads the delegate again, so effects see
        // the latest state rather than the one captured at launch.
        collectDashboardSearchEffects(
            viewModel = viewModel,
            navigateBack = navigateBack,
            navigateToSignIn = navigateToSignIn,
            navigateToOnlineDetail = navigateToOnlineDetail,
            navigateToEcomDetail = navigateToEcomDetail,
            navigateToBarcodeScreen = navigateToBarcodeScreen,
            navigateToUrlWithDeepLink = navigateToUrlWithDeepLink,
            currentViewState = { viewState },
            context = context,
        )
    }

    DashboardSearchScreen(
        viewState = viewState,
        onViewEvent = { viewModel.onEvent(it) },
        onBottomNavigationItemClick = onBottomNavigationItemClick,
    )
}

/**
 * A UI Screen for the Dashboard Search View.
 *
 * @param viewState The current UI state of the screen.
 * @param onViewEvent A callback for handling one-time events, such as navigating to another screen or showing a Toast.
 * @param onBottomNavigationItemClick A callback for when a bottom bar item is clicked.
 * @param modifier User provided composable modifier.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardSearchScreen(
    viewState: DashboardSearchViewState,
    onViewEvent: (DashboardSearchEvent) -> Unit,
    onBottomNavigationItemClick: (DashboardNavDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The status bar top inset in pixels for the current density, handed on as topPaddingPx.
    val topPadding = WindowInsets.statusBars.getTop(LocalDensity.current)

    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val online = stringResource(R.string.a101_online)
    val ecom = stringResource(R.string.a101_ecom)

    // A new Ref is made on every recomposition and reset from searchChannel: SLOT gives the ecom
    // label and any other channel gives the online label. Writes into it do not trigger
    // recomposition and are overwritten on the next one.
    val serviceChannelSelectedText = Ref.ObjectRef<String>()
    serviceChannelSelectedText.element =
        if (viewState.searchChannel == SearchServiceChannels.SLOT) ecom else online
    // The order sets the chip indexes: 0 is the online label and 1 is the ecom label.
    val options = listOf(online, ecom).toImmutableList()

    val focusKeyboard = LocalSoftwareKeyboardController.current
    // This is remembered without keys, so the connection keeps the keyboard controller captured on
    // the first composition.
    val connection =
        remember {
            object : NestedScrollConnection {
                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource,
                ): Offset {
                    // Hides the keyboard
                    focusKeyboard?.hide()
                    // Returning zero consumes none of the scroll, so nested scrolling goes on
                    // unchanged; hiding the keyboard is the only effect.
                    return Offset.Zero
                }
            }
        }

    // Skipping the partial state makes the sheet open fully expanded. Both sheets below use this
    // one state.
    val bottomSheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

    // The Unit key makes this run once each time the screen enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) {
        ScreenInitDispatcher(onViewEvent)
    }

    if (viewState.isShowBottomSheet) {
        // The handler is recreated only when the onViewEvent instance changes, so the sheet gets a
        // stable dismiss callback.
        val dismiss = remember(onViewEvent) { BottomSheetDismissHandler(onViewEvent) }
        A101ModalBottomSheet(
            modifier = Modifier,
            onDismissRequest = dismiss,
            sheetState = bottomSheetState,
        ) {
            SortBySheetContent(
                state = viewState,
                onSortBySelect = onViewEvent,
            )
        }
    }

    // This flag is independent of isShowBottomSheet and uses the same sheet state. This sheet uses
    // a 0 percent corner shape, which gives square corners.
    if (viewState.isFiltersShow) {
        val dismiss = remember(onViewEvent) { ModalDismissHandler(onViewEvent) }
        A101ModalBottomSheet(
            modifier = Modifier,
            onDismissRequest = dismiss,
            sheetState = bottomSheetState,
            shape = RoundedCornerShape(0),
        ) {
            FilterSheetContent(
                viewState = viewState,
                onEvent = onViewEvent,
            )
        }
    }

    Scaffold(
        modifier = modifier.navigationBarsPadding(),
        bottomBar = {
            SearchBottomBarContent(
                onBottomNavigationItemClick = onBottomNavigationItemClick,
            )
        },
    ) {
        // it is the scaffold's inner padding, which includes room for the bottom bar.
        DashboardSearchContent(
            padding = it,
            topPaddingPx = topPadding,
            viewState = viewState,
            onEvent = onViewEvent,
            chipItems = options,
            selectedChip = serviceChannelSelectedText,
            nestedScrollConnection = connection,
            focusRequester = focusRequester,
            focusManager = focusManager,
            firstChipLabel = online,
            secondChipLabel = ecom,
        )
        // This runs once after the Scaffold's content, which holds the search field (composed when
        // the Scaffold is measured), enters composition, so the requester is already attached;
        // later recompositions do not request focus again.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}
