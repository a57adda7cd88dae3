/*
 * Renders the online landing page and turns its view models' one-shot effects into navigation.
 * OnlineLandingRoute collects state and effects from two view models, one for the landing page and
 * one for adding to the basket. It passes the state and each model's setEvent down to
 * OnlineLandingScreen. The screen shows the fail sheet, the sign-in dialog and the camera-settings
 * dialog from state flags. It then draws the basket overlay, a read-only search bar with a barcode
 * button, and a lazy list of landing content. The barcode button's permission request, its result
 * handler and the settings dialog share the two remembered flags created in the screen.
 */
package com.calrivik.android.ui.compose.online.landing

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101SearchBar
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.core.designsystem.component.SignInAlertDialog
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketScreen
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState
import com.calrivik.android.ui.compose.online.home.CameraPermissionRequester
import com.calrivik.android.ui.compose.online.search.components.CameraAlertDialog

@Composable
fun OnlineLandingRoute(
    navigateBack: () -> Unit,
    navigateToBasket: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToBarcode: () -> Unit,
    navigateToOnlineSearch: () -> Unit,
    navigateToBrand: (brandId: String, brandName: String) -> Unit,
    navigateToProductDetail: (javaClass: String, param: String) -> Unit,
    navigateToOtvInformation: (uniqueId: String) -> Unit,
    navigateToKurbanForm: (seoUrl: String, productFiyatId: String) -> Unit,
    navigateToRecommendedDeepLink: (deepLink: String?) -> Unit,
    onlineLandingViewModel: OnlineLandingViewModel = hiltViewModel(),
    addToBasketViewModel: AddToBasketViewModel = hiltViewModel(),
) {
    // Both states are collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below STARTED and the last value is shown when it resumes.
    val viewState by onlineLandingViewModel.state.collectAsStateWithLifecycle()
    val addToBasketViewState by addToBasketViewModel.state.collectAsStateWithLifecycle()
    // Keyed on the flow instance, so the collector survives recomposition and restarts only if the
    // view model exposes a different flow; each emitted effect is handled once, here.
    LaunchedEffect(onlineLandingViewModel.effect) {
        onlineLandingViewModel.effect.collect { effect ->

            when (effect) {
                is OnlineLandingEffect.Back -> navigateBack()

                is OnlineLandingEffect.GoToProductDetail -> {
                    // A missing recommender code is passed as an empty string, because the
                    // navigation callback takes a non-null String.
                    navigateToProductDetail(effect.id, effect.recommenderCode.orEmpty())
                }

                is OnlineLandingEffect.NavigateToDeepLink -> {
                    navigateToRecommendedDeepLink(effect.deepLinkUrl)
                }

                is OnlineLandingEffect.NavigateToSignIn -> {
                    navigateToSignIn()
                }

                is OnlineLandingEffect.NavigateToOnlineSearch -> {
                    navigateToOnlineSearch()
                }

                is OnlineLandingEffect.NavigateToBarcode -> {
                    navigateToBarcode()
                }
            }
        }
    }
    // This runs as a separate collector from the landing effects, so effects from the basket view
    // model are handled independently of the landing ones.
    LaunchedEffect(addToBasketViewModel.effect) {
        addToBasketViewModel.effect.collect { effect ->
            when (effect) {
                is AddToBasketEffect.NavigateToBasket -> {
                    navigateToBasket()
                }

                is AddToBasketEffect.NavigateToDetail -> {
                    // The effect names this field personaRecommendedCode, but it fills the same
                    // second argument as recommenderCode above, with null becoming an empty
                    // string.
                    navigateToProductDetail(effect.id, effect.personaRecommendedCode.orEmpty())
                }

                is AddToBasketEffect.NavigateToOtvInformation -> {
                    navigateToOtvInformation(effect.productId)
                }

                is AddToBasketEffect.NavigateToKurbanForm -> {
                    // The arguments are matched by position: effect.type becomes seoUrl and
                    // effect.instanceId becomes productFiyatId.
                    navigateToKurbanForm(effect.type, effect.instanceId)
                }

                is AddToBasketEffect.NavigateToSignIn -> {
                    navigateToSignIn()
                }

                // The landing screen is already the current screen, so back is handled by its own
                // effect.
                is AddToBasketEffect.Back -> {
                }
                is AddToBasketEffect.NavigateToBrand -> {
                    // The effect carries no brand name.
                    navigateToBrand(effect.brandId, "")
                }
            }
        }
    }
    // The screen gets method references rather than view models, so it can be previewed with plain
    // state and no-op lambdas.
    OnlineLandingScreen(
        viewState = viewState,
        onViewEvent = onlineLandingViewModel::setEvent,
        addToBasketViewState = addToBasketViewState,
        onAddToBasketEvent = addToBasketViewModel::setEvent
    )
}

@Composable
fun OnlineLandingScreen(
    viewState: OnlineLandingViewState,
    onViewEvent: (event: OnlineLandingEvent) -> Unit,
    addToBasketViewState: AddToBasketViewState,
    onAddToBasketEvent: (event: AddToBasketEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Both flags outlive recomposition. settingsDialogState is handed to the permission result
    // handler as a MutableState, and showSettingsDialog reads and writes that same object through
    // delegation, so changes made by the handler show up in the dialog below.
    val isCameraPermissionRequested = remember { mutableStateOf(false) }
    val settingsDialogState = remember { mutableStateOf(false) }
    var showSettingsDialog by settingsDialogState
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = BarcodePermissionHandler(onViewEvent, context, settingsDialogState),
    )

    // takeIf yields null when the flag is false, so the dialog is only in composition while it is
    // true. Dismissing sets the flag false, which removes the dialog on the next recomposition.
    showSettingsDialog.takeIf { it }?.let {
        CameraAlertDialog(
            onDismiss = { showSettingsDialog = false },
            // Opens the app's system settings page so the camera permission can be granted
            onAction = {
                context.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
            }
        )
    }
    // When friendlyMessage is null, errorTitle and errorMessage receive null and produce their own
    // text.
    if (viewState.isShowFail) {
        // Each dismiss and click action below is remembered with onViewEvent as the key, so the
        // same action object is reused until the event callback itself changes.
        FailMessageBottomSheet(
            title = errorTitle(viewState.friendlyMessage?.title),
            message = errorMessage(viewState.friendlyMessage?.message),
            onDismiss = remember(onViewEvent) { FailModalDismissAction(onViewEvent) }
        )
    }
    if (viewState.showSignInDialog) {
        SignInAlertDialog(
            onDismiss = remember(onViewEvent) { SignInDialogDismissAction(onViewEvent) },
            onSignIn = remember(onViewEvent) { SignInClickAction(onViewEvent) }
        )
    }

    // Composed on every pass, outside the Column, so the basket UI is driven only by its own view
    // state and not by the landing layout.
    AddToBasketScreen(
        viewState = addToBasketViewState,
        onViewEvent = onAddToBasketEvent
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // LoadingDialog is always composed; only its visible flag follows isLoading.
        LoadingDialog(
            visible = viewState.isLoading
        )
        // onBarcodeClick is not wrapped in remember, so a new CameraPermissionRequester is built
        // on each recomposition. It receives the shared launcher and the requested flag.
        A101SearchBar(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.ultra_light_gray))
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .height(40.dp),
            onSearchClick = remember(onViewEvent) { SearchClickAction(onViewEvent) },
            onBarcodeClick = CameraPermissionRequester(
                context,
                launcher,
                isCameraPermissionRequested,
                onViewEvent,
                1
            ),
            // Tapping opens the search screen; the bar itself takes no typed text.
            readOnly = true,
        )

        // The content lambda is rebuilt whenever viewState or either callback changes, and
        // LazyLandingContent receives the enclosing ColumnScope through this@Column.
        LazyColumn(
            modifier = Modifier
                .background(colorResource(R.color.white))
                .fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            content = remember(viewState, onAddToBasketEvent, onViewEvent) {
                LazyLandingContent(
                    viewState,
                    onViewEvent,
                    onAddToBasketEvent,
                    this@Column
                )
            }
        )
    }
}

/**
 * A null deep link is dropped and no event is sent; a non-null link is forwarded as a
 * NavigateToDeepLink event.
 */
private fun navigateToDeeplink(deepLink: String?, onViewEvent: (event: OnlineLandingEvent) -> Unit) {
    if (deepLink != null) {
        onViewEvent(OnlineLandingEvent.NavigateToDeepLink(deepLink))
    }
}

/**
 * Preview with a non-loading default state and no-op callbacks, so no dialog, sheet or navigation
 * fires.
 */
@Composable
@Preview(showBackground = true)
fun OnlineLandingScreenPreview() {
    OnlineLandingScreen(
        viewState = OnlineLandingViewState(
            isLoading = false
        ),
        addToBasketViewState = AddToBasketViewState(),
        onAddToBasketEvent = ({}),
        onViewEvent = ({}),
    )
}
