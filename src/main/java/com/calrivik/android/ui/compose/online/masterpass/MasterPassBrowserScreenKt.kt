/*
 * Wires the MasterPass payment browser into Compose. The route gets the Hilt view model, renders
 * its state, collects its one-off effects for navigation, and forwards back presses and screen
 * events to setEvent. The stateless screen only draws a loading dialog and the scaffolded content
 * from the state it receives, so the preview can show it without a view model.
 */
package com.calrivik.android.ui.compose.online.masterpass

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
fun MasterPassBrowserRoute(
    navigateBack: () -> Unit,
    onPaymentFinished: (token: String) -> Unit,
    onPaymentFailed: (title: String, message: String) -> Unit,
    model: MasterPassBrowserViewModel = hiltViewModel(),
) {
    // Collected only while the lifecycle is at least started, so progress updates do not recompose
    // in the background.
    val state by model.state.collectAsStateWithLifecycle()

    // Keyed on the effect flow, so collection restarts only if the view model hands out a
    // different flow instance.
    LaunchedEffect(model.effect) {
        model.effect.collect(
            MasterPassEffectCollector(
                navigateBack,
                onPaymentFinished,
                onPaymentFailed
            )
        )
    }
    // System back goes to the view model as an event instead of popping the screen, so the screen
    // is left only when the resulting effect reaches the collector.
    BackHandler {
        model.setEvent(MasterPassBrowserEvent.Back)
    }
    MasterPassBrowserScreen(
        viewState = state,
        onViewEvent = model::setEvent
    )
}

@Composable
fun MasterPassBrowserScreen(
    viewState: MasterPassBrowserViewState,
    onViewEvent: (event: MasterPassBrowserEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    LoadingDialog(viewState.loading)
    Scaffold(modifier = modifier.fillMaxSize()) { paddingValues ->
        // Hosts the MasterPass 3D page; the view model starts validation once the web view exists
        MasterPassBrowserScreenContent(onViewEvent)(paddingValues)
    }
}


//region: ---------- Preview
@Preview
@Composable
private fun MasterPassBrowserScreenPreview() {
    A101Theme {
        MasterPassBrowserScreen(MasterPassBrowserViewState(), {})
    }
}
//endregion
