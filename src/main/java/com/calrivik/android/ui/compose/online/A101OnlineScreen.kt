/*
 * Hosts the online shopping section: a route composable binds the view model, navigation callbacks
 * and the shared Session object, and a stateless screen draws dialogs, the bars and the nested
 * navigation host from the view state. Data flows one way. The view model publishes
 * A101OnlineViewState, the screen renders it, and every user action goes back as an
 * A101OnlineEvent through setEvent. The route and the effect collector share one remembered
 * A101OnlineState, so navigation and the screen see the same nested graph. Session deeplink fields
 * persist across recompositions until deeplinkClear nulls them.
 */
package com.calrivik.android.ui.compose.online

import android.annotation.SuppressLint
import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.round
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.data.util.Session
import com.calrivik.android.navigation.A101OnlineState
import com.calrivik.android.navigation.rememberA101OnlineState
import com.calrivik.android.ui.component.PolicyDetailDialog
import com.calrivik.android.ui.component.PolicyReminderDialog
import com.calrivik.android.ui.compose.dashboard.A101TopAppbar
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import kotlinx.collections.immutable.toImmutableList

/**
 * Binds the view model and navigation lambdas to the screen, and turns pending Session deeplinks
 * into view-model events. Its body runs again on every recomposition, so each setEvent call below
 * is sent once per pass, not once per visit.
 */
@Composable
fun A101OnlineRoute(
    navigateBack: () -> Unit,
    navigateToDashboard: () -> Unit,
    navigateToKapida: () -> Unit,
    navigateToA101Hadi: (String?) -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToSignUp: () -> Unit,
    navigateToMyPersonalInfo: () -> Unit,
    navigateToMyAddresses: () -> Unit,
    navigateToHelpAndSupport: () -> Unit,
    navigateToSettings: (Boolean, Boolean) -> Unit,
    navigateToAddNewAddress: () -> Unit,
    navigateToBirthdayPicker: (String?) -> Unit,
    navigateToNearByStoreForDeeplink: () -> Unit,
    navigateToKapidaProductDetail: (String) -> Unit,
    navigateToBrochuresForDeeplink: (String) -> Unit,
    model: A101OnlineViewModel = hiltViewModel()
) {
    // Written on each recomposition, so this screen keeps reporting tab index 1 while it is
    // composed.
    Session.tabBarPosition = 1
    // Collection pauses while the lifecycle is below STARTED, so the screen does not render state
    // from the background.
    val viewState by model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val a101OnlineState = rememberA101OnlineState()

    // Gets the same a101OnlineState as the screen, so navigation it triggers acts on the graph the
    // screen displays.
    A101OnlineEffectCollector(
        viewModel = model,
        onBack = navigateBack,
        onNavigateToDashboard = navigateToDashboard,
        onNavigateToKapida = navigateToKapida,
        onNavigateToA101Hadi = navigateToA101Hadi,
        onNavigateToSignIn = navigateToSignIn,
        onlineState = a101OnlineState,
        onNavigateToPersonalInfo = navigateToMyPersonalInfo,
        onNavigateToAddresses = navigateToMyAddresses,
        onNavigateToSignUp = navigateToSignUp,
        onNavigateToNearestStores = navigateToNearByStoreForDeeplink,
        onPreferenceSelected = navigateToSettings,
        context = context
    )

    // Read as state, so the route recomposes once the nested graph is set and a deeplink that
    // came before it is sent again below.
    val route = a101OnlineState.currentDestination?.route ?: ""
    // Before the nested graph has a destination, the route sent here is the empty string.
    model.setEvent(A101OnlineEvent.OnScreenResume(route))

    // Dashboard'dan gelen kategori linki deeplink olarak işlenir
    if (!Session.productCategoryListFromDashboard.isNullOrEmpty()) {
        // A non-empty dashboard category string replaces any other pending deeplink on every pass
        // until deeplinkClear nulls it.
        Session.deeplink = Session.productCategoryListFromDashboard?.let { Uri.parse(it) }
    }
    if (Session.deeplink != null) {
        // Stays armed while Session.deeplink is non-null, so the action repeats on each
        // recomposition until the deeplink is cleared.
        model.setEvent(A101OnlineEvent.InitDeepLinkServiceAction)
    }

    // Once per entry into composition: the online channel, the policy check and the screen event.
    OnlineSessionInitializer(model)

    // Passes a lambda that forwards every UI event into the same view model.
    A101OnlineScreen(
        viewState = viewState,
        onViewEvent = { model.setEvent(it) },
        navigateToMyPersonalInfo = navigateToMyPersonalInfo,
        navigateToMyAddresses = navigateToMyAddresses,
        navigateToHelpAndSupport = navigateToHelpAndSupport,
        navigateToSettings = navigateToSettings,
        navigateToAddNewAddress = navigateToAddNewAddress,
        navigateToSignIn = navigateToSignIn,
        navigateToBirthdayPicker = navigateToBirthdayPicker,
        navigateToKapidaProductDetail = navigateToKapidaProductDetail,
        state = a101OnlineState
    )
}

/**
 * Stateless layout that draws the fail sheet, the policy dialogs, the top bar and bottom bar, and
 * the nested navigation content from viewState. The bars are shown or hidden by the flags in
 * state.
 */
@SuppressLint("RestrictedApi")
@Composable
fun A101OnlineScreen(
    viewState: A101OnlineViewState,
    onViewEvent: (A101OnlineEvent) -> Unit,
    navigateToMyPersonalInfo: () -> Unit,
    navigateToMyAddresses: () -> Unit,
    navigateToHelpAndSupport: () -> Unit,
    navigateToSettings: (Boolean, Boolean) -> Unit,
    navigateToAddNewAddress: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToBirthdayPicker: (String?) -> Unit,
    navigateToKapidaProductDetail: (String) -> Unit,
    modifier: Modifier = Modifier,
    state: A101OnlineState = rememberA101OnlineState()
) {
    // Status bar top inset in pixels, for the current density.
    val statusBarHeight = WindowInsets.statusBars.getTop(LocalDensity.current)
    // Updated by the bottom bar's onPositioned callback with the bar's reported position.
    var dragOffset by remember { mutableStateOf(Offset.Zero) }
    var containerSize by remember { mutableStateOf(IntSize.Zero) }
    // The MutableState itself is passed down, so the bottom bar can both read and change whether
    // its sheet is expanded.
    val showNavSheet = remember { mutableStateOf(false) }
    val safeY = (dragOffset.round() - IntOffset(0, statusBarHeight))

    if (viewState.showFail) {
        FailMessageBottomSheet(
            title = errorTitle(viewState.friendlyMessage?.title),
            message = errorMessage(viewState.friendlyMessage?.message),
            onDismiss = { onViewEvent(A101OnlineEvent.OnFailModalDismiss) }
        )
    }

    // Both the flag and a non-null updatedPolicies are required. If the flag is true but the list
    // is null, nothing is shown.
    if (viewState.showUpdatedPoliciesDialog) {
        viewState.updatedPolicies?.let { updatedPolicies ->
            PolicyReminderDialog(
                policyList = updatedPolicies.toImmutableList(),
                onReadButtonClick = SetAgreementReadLambda(onViewEvent),
                onItemClick = { title, path -> onViewEvent(A101OnlineEvent.OnClickPolicyDetail(title, path)) }
            )
        }
    }

    if (viewState.showSelectedPolicyDetailDialog) {
        // selectedPolicyContent pairs a title (first) with content (second). Either can reach the
        // dialog as null.
        PolicyDetailDialog(
            title = viewState.selectedPolicyContent?.first,
            content = viewState.selectedPolicyContent?.second,
            onBackClicked = { onViewEvent(A101OnlineEvent.HidePolicyDetailDialog) }
        )
    }

    // Both the bottom bar helper and the nav host helper return lambdas. These are invoked at
    // once, with the AnimatedVisibility scope and the Scaffold padding respectively.
    Scaffold(
        modifier = modifier,
        topBar = {
            // The service tabs are shown on the home and landing screens only.
            if (state.shouldShowTopAppBar) {
                // Profile and notification clicks do nothing here. Only the tabs send events.
                A101TopAppbar(onProfileClick = {}, onNotificationsClick = {}, tabs = DashboardToolbarTabsContent(onViewEvent))
            }
        },
        bottomBar = {
            AnimatedVisibility(visible = state.shouldShowBottomBar) {
                // onPositioned stores the bar's position and size in this screen's state.
                BottomNavBarVisibilityContent(
                    onlineState = state,
                    viewState = viewState,
                    expandedState = showNavSheet,
                    onPositioned = { position, size ->
                        dragOffset = position
                        containerSize = size
                    }
                )(this)
            }
        },
        containerColor = Color.White
    ) { paddingValues ->
        OnlineNavHostContent(
            onlineState = state,
            onEvent = onViewEvent,
            navigateToMyPersonalInfo = navigateToMyPersonalInfo,
            navigateToMyAddresses = navigateToMyAddresses,
            navigateToHelpAndSupport = navigateToHelpAndSupport,
            navigateToSettings = navigateToSettings,
            navigateToAddNewAddress = navigateToAddNewAddress,
            navigateToBirthdayPicker = navigateToBirthdayPicker,
            navigateToKapidaProductDetail = navigateToKapidaProductDetail,
            navigateToSignIn = navigateToSignIn
        )(paddingValues)
    }
}

/**
 * Uses a default view state and no-op callbacks, and lets the state parameter fall back to its
 * remembered default.
 */
@Preview(showBackground = true)
@Composable
private fun A101OnlineScreenPreview() {
    A101OnlineScreen(
        viewState = A101OnlineViewState(),
        onViewEvent = {},
        navigateToMyPersonalInfo = {},
        navigateToMyAddresses = {},
        navigateToHelpAndSupport = {},
        navigateToSettings = { _, _ -> },
        navigateToAddNewAddress = {},
        navigateToSignIn = {},
        navigateToBirthdayPicker = {},
        navigateToKapidaProductDetail = {}
    )
}

/**
 * Both fields must be nulled. If only deeplink were cleared, the route would rebuild it from
 * productCategoryListFromDashboard on its next recomposition.
 */
internal fun deeplinkClear() {
    Session.productCategoryListFromDashboard = null
    Session.deeplink = null
}
