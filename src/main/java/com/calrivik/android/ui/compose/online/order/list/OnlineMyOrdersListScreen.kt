/*
 * Renders the online orders list and wires it to its view model. The route collects the view model
 * state and forwards one-off effects to navigation callbacks. On first composition it sends the
 * init event and, if a search text was passed in, a search. The stateless screen draws the title
 * bar, a sign-in prompt when logged out, a failure bottom sheet, the camera-permission flow for
 * the barcode button and the loading-wrapped content. The remaining composables are the empty,
 * no-result and sign-in prompts, and a pull-to-refresh indicator driven by a PullToRefreshState's
 * contentOffset and isRefreshing.
 */
package com.calrivik.android.ui.compose.online.order.list

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101InfoArea
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingContent
import com.calrivik.android.core.designsystem.component.PullToRefreshState
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.online.order.component.MyOrderItemsWithMount
import com.calrivik.android.ui.compose.online.search.components.CameraAlertDialog
import com.calrivik.android.ui.compose.theme.A101Theme

/**
 * Entry point that owns the view model and search field state and turns navigation effects into
 * the given callbacks. initialSearchText is null on a normal open and non-null when a text should
 * be searched right away.
 */
@Composable
fun OnlineMyOrdersListRoute(
    onBackClick: () -> Unit,
    onSignInClick: () -> Unit,
    onOnlineHomeClick: () -> Unit,
    onDetailClick: (String) -> Unit,
    onBarcodeClick: () -> Unit,
    onNavigateToPreviousOrders: () -> Unit,
    initialSearchText: String? = null,
    viewModel: OnlineMyOrdersListViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes during that time are only seen on return.
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    // The search field starts empty and is kept for the life of this composition. It is handed to
    // initializeSearchText, which may replace its value.
    val searchFieldState = remember { mutableStateOf(TextFieldValue("")) }

    // Forward one-off effects of the view model to navigation. Restarts only if a different effect
    // flow instance is exposed, so each effect is handled by one collector.
    LaunchedEffect(viewModel.effect) {
        // The navigation lambdas are captured when this effect launches. Because the key is only
        // the effect flow, lambdas that change on a later recomposition are not picked up.
        collectEffects(
            viewModel = viewModel,
            onBackAction = onBackClick,
            onSignInAction = onSignInClick,
            onDetailAction = onDetailClick,
            onOnlineHomeAction = onOnlineHomeClick,
            onPreviousOrdersAction = onNavigateToPreviousOrders,
            onBarcodeAction = onBarcodeClick
        )
    }

    // Runs only on first composition: the list loads once, and a text brought back from the
    // barcode screen becomes the search text.
    LaunchedEffect(Unit) {
        // The init event is sent before any search events, so the view model receives the load
        // request first.
        sendInitEvent(viewModel)
        initializeSearchText(initialSearchText, viewModel, searchFieldState)
        // OnSearchTextChange carries the field value as initializeSearchText left it, and
        // OnSearchClick comes after it so the search runs on that text. A null initial text sends
        // neither event.
        if (initialSearchText != null) {
            viewModel.setEvent(OnlineMyOrdersListEvent.OnSearchTextChange(searchFieldState.value))
            viewModel.setEvent(OnlineMyOrdersListEvent.OnSearchClick)
        }
    }

    // The screen receives only plain state and an event callback, which lets the preview render it
    // without a view model.
    OnlineMyOrdersListScreen(
        viewState = viewState,
        onViewEvent = viewModel::setEvent
    )
}

/**
 * Stateless screen. Every user action becomes an OnlineMyOrdersListEvent passed to onViewEvent,
 * and only the camera alert flag is kept locally.
 */
@Composable
fun OnlineMyOrdersListScreen(
    viewState: OnlineMyOrdersListViewState,
    onViewEvent: (OnlineMyOrdersListEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // This flag is held with remember rather than rememberSaveable, so the alert is lost on a
    // configuration change.
    var showCameraAlert by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // Asks for the camera permission. A grant sends OnBarcodeClick and a refusal shows the camera
    // alert. The launcher is passed down to the content, which decides when to start it.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            onViewEvent(OnlineMyOrdersListEvent.OnBarcodeClick)
        } else {
            showCameraAlert = true
        }
    }

    if (showCameraAlert) {
        // The first callback only hides the alert. The second opens this app's details page in the
        // system settings.
        CameraAlertDialog(
            { showCameraAlert = false },
            {
                // Open the app settings so the camera permission can be granted
                context.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
            }
        )
    }

    // The sheet is shown purely from showFail, and dismissing it only sends OnFailModalDismiss. A
    // null friendlyMessage passes null title and message to errorTitle and errorMessage.
    if (viewState.showFail) {
        FailMessageBottomSheet(
            errorTitle(viewState.friendlyMessage?.title),
            errorMessage(viewState.friendlyMessage?.message),
            { onViewEvent(OnlineMyOrdersListEvent.OnFailModalDismiss) }
        )
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The semantics block is not composable, so the description is read with context.getString
        // instead of stringResource.
        A101TitleArea(
            backButtonClick = { onViewEvent(OnlineMyOrdersListEvent.Back) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp)
                .statusBarsPadding()
                .semantics { contentDescription = context.getString(R.string.my_orders) },
            title = stringResource(R.string.my_orders)
        )

        // This prompt is added above the loading content, not in place of it.
        if (!viewState.isLoggedIn) {
            OnlineOrdersNeedSignIn(
                modifier = Modifier.fillMaxSize(),
                onClick = { onViewEvent(OnlineMyOrdersListEvent.OnSignInClick) }
            )
        }

        // The search bar, the list and the empty-orders prompt; the content's own refresh
        // indicator shows pull-to-refresh, while this one covers the first load.
        LoadingContent(viewState.loading) {
            OnlineMyOrdersContent(
                state = viewState,
                onEvent = onViewEvent,
                context = context,
                focusManager = focusManager,
                permissionLauncher = cameraPermissionLauncher
            )
        }
    }
}

/**
 * Empty-orders prompt. onClick is bound to the info area's button, while the old-orders link sends
 * NavigateToPreviousOrders straight through onViewEvent.
 */
@Composable
fun NoMyOrders(
    viewState: OnlineMyOrdersListViewState,
    onViewEvent: (OnlineMyOrdersListEvent) -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            A101InfoArea(
                onClick = { onClick() },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                icon = ImageVector.vectorResource(R.drawable.ic_80_order),
                title = stringResource(R.string.no_order_title),
                subtitle = stringResource(R.string.no_order_desc),
                buttonText = stringResource(R.string.start_shopping)
            )
            A101Text(
                text = stringResource(R.string.see_old_orders),
                modifier = Modifier
                    .clickableWithoutRipple { onViewEvent(OnlineMyOrdersListEvent.NavigateToPreviousOrders) }
                    .align(Alignment.CenterHorizontally),
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
}

/**
 * Centered info area shown when a search finds nothing. Its click lambda does nothing.
 */
@Composable
fun NoSearchResultsFound(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        A101InfoArea(
            {},
            Modifier.align(Alignment.Center),
            false,
            ImageVector.vectorResource(R.drawable.ic_search_not_found),
            stringResource(R.string.no_search_result_title),
            stringResource(R.string.no_search_result_desc)
        )
    }
}

/**
 * Centered sign-in prompt. onClick is handed to the info area unchanged, and the third argument is
 * true here where the no-result prompt passes false.
 */
@Composable
fun OnlineOrdersNeedSignIn(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(modifier = modifier) {
        A101InfoArea(
            onClick,
            Modifier.align(Alignment.Center),
            true,
            ImageVector.vectorResource(R.drawable.ic_80_profile),
            stringResource(R.string.required_my_order_sign_in_title),
            stringResource(R.string.required_sign_in_desc),
            stringResource(R.string.login)
        )
    }
}

/**
 * Preview with default view state and a no-op event handler.
 */
@Preview
@Composable
private fun OnlineMyOrdersListScreenPreview() {
    A101Theme {
        OnlineMyOrdersListScreen(
            viewState = OnlineMyOrdersListViewState(),
            onViewEvent = {}
        )
    }
}

/**
 * Pull-to-refresh icon. While the user pulls, its rotation, scale and alpha follow how far the
 * content has moved relative to indicatorOffset. While refreshing, it spins one full turn every
 * 1332 ms at full size and opacity.
 */
@Composable
internal fun CustomPullToRefreshIndicator(
    indicatorOffset: Dp,
    state: PullToRefreshState
) {
    // 1. Convert Dp values to Pixels for the layer calculations
    val thresholdPx = with(LocalDensity.current) { indicatorOffset.toPx() }
    // The icon's size in pixels is used to place it one icon height above the content offset.
    val indicatorSizePx = with(LocalDensity.current) { 36.dp.toPx() }

    // 2. Calculate rotation, scale and progress of the indicator
    val (rotation, scale, progress) = if (state.isRefreshing) {
        // --- STATE: REFRESHING (Loading) ---
        // Create an infinite animation for the rotation
        Triple(
            rememberInfiniteTransition(label = "")
                .animateFloat(
                    initialValue = 0f,
                    targetValue = 1f,
                    animationSpec = infiniteRepeatable(tween(1332, easing = LinearEasing)),
                    label = ""
                ).value * 360f, // Full 360-degree spin
            1f, // Force icon fully scaled
            1f  // Full progress while refreshing
        )
    } else {
        // --- STATE: IDLE (Pulling) ---
        // Calculate the fraction of the reveal (0.0 to 1.0)
        val fraction = (state.contentOffset / thresholdPx.coerceAtLeast(1f)).coerceIn(0f, 1f)

        // In this branch the fraction is contentOffset divided by the threshold in pixels, clamped
        // to 0..1, and the divisor is kept at least 1 so a zero indicatorOffset cannot divide by
        // zero. For example, at density 2 with indicatorOffset 72.dp the threshold is 144 px. A
        // contentOffset of 72 px then gives fraction 0.5, a rotation of 90 degrees and alpha 0.5.
        // Any pull past 144 px stays at 180 degrees and alpha 1.
        Triple(
            180f * fraction,                         // Rotate 180 degrees as user pulls
            LinearOutSlowInEasing.transform(fraction), // Eased scale
            fraction                                 // Raw pull progress
        )
    }

    // 3. Draw the Indicator
    Image(
        painter = painterResource(id = R.drawable.ic_pull_to_refresh),
        contentDescription = "refreshing",
        modifier = Modifier
            .graphicsLayer {
                // At a content offset of 0 the icon sits a full icon height above its place and so
                // starts out hidden above it. It follows the content down as the offset grows, and
                // at density 2 an offset of 72 px gives a translation of 0.
                translationY = state.contentOffset - indicatorSizePx
                // Scale is the eased fraction while pulling and 1 while refreshing. Both axes use
                // the same value so the icon keeps its proportions.
                scaleX = scale
                scaleY = scale
                // Alpha is the raw pull fraction, so the icon fades in linearly while its scale
                // grows along the eased curve.
                alpha = progress
            }
            .size(36.dp) // Base size of the icon
            .rotate(rotation)
    )
}
