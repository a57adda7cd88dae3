/*
 * Wires the categories screen to its two view models. It collects their state for drawing and
 * their one-shot effects for navigation, and it sends user actions back through setEvent. The
 * categories state drives the animated content and the sign-in and fail overlays, while
 * AddToBasketScreen draws the add-to-basket state on top. Both effect collectors run in
 * LaunchedEffect blocks for as long as the route stays in composition.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.SignInAlertDialog
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketScreen
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel

/**
 * Categories screen of the online shop: the category tree with the selected category's content,
 * the add-to-basket sheets and the sign-in and fail dialogs. Effects of both view models are turned
 * into the navigation callbacks.
 */
@Composable
fun OnlineCategoriesRoute(
    navigateBack: () -> Unit,
    navigateToDetail: (String, String) -> Unit,
    navigateToOnlineSearch: () -> Unit,
    navigateToProductList: (String, String) -> Unit,
    navigateToDeeplinkSubLast: (String) -> Unit,
    navigateToCampaignDeeplink: (String) -> Unit,
    navigateToBarcode: () -> Unit,
    navigateToSingIn: () -> Unit,
    navigateToBasket: () -> Unit,
    navigateToProductDetail: (String, String) -> Unit,
    navigateToOtvInformation: (String) -> Unit,
    navigateToKurbanForm: (String, String) -> Unit,
    navigateToBrand: (String, String) -> Unit,
    viewModel: OnlineCategoriesViewModel = hiltViewModel(),
    addToBasketViewModel: AddToBasketViewModel = hiltViewModel(),
) {
    // Kept as a State object rather than a delegated value because the effect collector receives
    // it. That way it reads the current value whenever an effect arrives, not a value captured
    // when collection started.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val addToBasketState by addToBasketViewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The search text lives in remember, so it survives recomposition but starts empty again when
    // the route leaves composition or the activity is recreated.
    val searchState = remember { mutableStateOf("") }
    // The barcode screen opens once the camera permission is granted.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.setEvent(OnlineCategoriesEvent.OnBarcodeClick)
    }

    // Keyed on the flow itself, so collection restarts only if the view model hands out a
    // different flow instance. Each effect goes to OnlineCategoriesEffectCollector together with
    // the navigation callbacks.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect(
            OnlineCategoriesEffectCollector(
                onSignIn = navigateToSingIn,
                onOnlineSearch = navigateToOnlineSearch,
                onDetail = navigateToDetail,
                onBarcode = navigateToBarcode,
                onProductList = navigateToProductList,
                scope = scope,
                onDeepLink = navigateToCampaignDeeplink,
                onProductDetail = { productId, recommendedCode -> navigateToProductDetail(productId, recommendedCode.orEmpty()) },
                categoriesState = state,
                onProductListFallback = navigateToDeeplinkSubLast,
            )
        )
    }

    // Each add-to-basket effect maps to one navigation call. A null recommended code becomes an
    // empty string, and the brand screen always gets an empty second argument.
    LaunchedEffect(addToBasketViewModel.effect) {
        addToBasketViewModel.effect.collect { effect ->
            when (effect) {
                is AddToBasketEffect.NavigateToBasket -> navigateToBasket()
                is AddToBasketEffect.NavigateToDetail -> navigateToProductDetail(effect.id, effect.personaRecommendedCode.orEmpty())
                is AddToBasketEffect.NavigateToOtvInformation -> navigateToOtvInformation(effect.productId)
                is AddToBasketEffect.NavigateToKurbanForm -> navigateToKurbanForm(effect.type, effect.instanceId)
                is AddToBasketEffect.NavigateToBrand -> navigateToBrand(effect.brandId, "")
                is AddToBasketEffect.NavigateToSignIn -> navigateToSingIn()
                is AddToBasketEffect.Back -> navigateBack()
            }
        }
    }

    // Read once here, so the animation, the dialog and the sheet in this pass all see the same
    // state.
    val viewState = state.value
    // Only a change of the loading flag runs categoriesContentTransition; other state changes
    // recompose the current content in place.
    AnimatedContent(
        targetState = viewState.loading,
        transitionSpec = categoriesContentTransition,
        label = "categories"
    ) { isLoading ->
        CategoriesContent(
            modifier = Modifier.fillMaxSize(),
            context = context,
            permissionLauncher = permissionLauncher,
            searchState = searchState,
            viewState = viewState,
            onEvent = viewModel::setEvent
        )(this, isLoading)
    }

    // Composed on every pass; its own state decides whether any add-to-basket sheet appears.
    AddToBasketScreen(
        viewState = addToBasketState,
        onViewEvent = addToBasketViewModel::setEvent
    )

    // The dialog stays while the flag is true. Both buttons only send events, so closing it
    // depends on the view model clearing the flag.
    if (viewState.showSignInDialog) {
        SignInAlertDialog(
            onDismiss = { viewModel.setEvent(OnlineCategoriesEvent.OnDismissSignInDialog) },
            onSignIn = { viewModel.setEvent(OnlineCategoriesEvent.OnSignInClick) }
        )
    }

    // friendlyMessage may be null, in which case errorTitle and errorMessage receive null for both
    // texts.
    if (viewState.isShowFail) {
        FailMessageBottomSheet(
            title = viewState.friendlyMessage?.title.errorTitle(),
            message = viewState.friendlyMessage?.message.errorMessage(),
            onDismiss = { viewModel.setEvent(OnlineCategoriesEvent.OnFailModalDismiss) }
        )
    }
}
