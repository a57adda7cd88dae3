/*
 * Shows the insurance step of online checkout. The route collects the view model's state and
 * passes it to a stateless screen. The screen sends every UI event back through the view model's
 * setEvent. One-time effects are handled apart from state, in a LaunchedEffect that hands them to
 * InsuranceEffectCollector together with the navigation callbacks, keyboard controller and
 * coroutine scope.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
fun OnlineCheckoutInsuranceScreen(
    viewState: OnlineCheckoutInsuranceScreenViewState,
    onViewEvent: (OnlineCheckoutInsuranceScreenEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The top bar and body both receive the same event callback, and the body gets the Scaffold's
    // innerPadding so it can lay itself out below the top bar.
    Scaffold(
        topBar = {
            TopAppBarContent(modifier = modifier, onEvent = onViewEvent)
        },
        content = { innerPadding ->
            OnlineCheckoutInsuranceScreenContent(
                state = viewState,
                onAction = onViewEvent,
                innerPadding = innerPadding
            )
        }
    )
}

@Composable
fun OnlineCheckoutInsuranceScreenRoute(
    navigateBack: () -> Unit,
    navigateToBirthdayPicker: (String?) -> Unit,
    model: OnlineCheckoutInsuranceViewModel = hiltViewModel()
) {
    // collectAsState triggers recomposition on each new state emission, and the current value is
    // read when building the screen below.
    val state = model.state.collectAsState()
    val controller = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the effect object, so the collector is started once and restarted only if that
    // object changes, not on every recomposition.
    LaunchedEffect(model.effect) {
        InsuranceEffectCollector(
            viewModel = model,
            onBack = navigateBack,
            keyboardController = controller,
            scope = coroutineScope,
            navigateToBirthdayPicker = navigateToBirthdayPicker
        )
    }

    OnlineCheckoutInsuranceScreen(
        viewState = state.value,
        onViewEvent = model::setEvent
    )
}

@Preview
@Composable
private fun PreviewOnlineCheckoutInsuranceScreen() {
    // Uses the default view state, an empty form with PERSONAL selected, so the preview shows the
    // submit button disabled.
    A101Theme {
        OnlineCheckoutInsuranceScreen(
            viewState = OnlineCheckoutInsuranceScreenViewState(),
            onViewEvent = {}
        )
    }
}
