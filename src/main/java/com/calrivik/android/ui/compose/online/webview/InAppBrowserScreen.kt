/*
 * Connects the in-app browser ViewModel to its UI. The route reads state in a lifecycle-aware way
 * and turns Back effects into navigateBack. The screen draws a fail sheet and loading-wrapped
 * content from that state. Events from the UI go back to the ViewModel through onEvent.
 */
package com.calrivik.android.ui.compose.online.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingContent
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle

@Composable
fun InAppBrowserRoute(
    navigateBack: () -> Unit,
    model: InAppBrowserViewModel = hiltViewModel(),
) {
    val viewState by model.state.collectAsStateWithLifecycle()
    // Keyed on the effect stream, so collection starts once and restarts only if the model hands
    // out a different stream; each Back effect calls navigateBack.
    LaunchedEffect(model.effect) {
        model.effect.collect { effect ->
            when (effect) {
                InAppBrowserEffect.Back -> navigateBack()
            }
        }
    }
    InAppBrowserScreen(
        viewState = viewState,
        onViewEvent = model::onEvent,
    )
}

@Composable
fun InAppBrowserScreen(
    viewState: InAppBrowserViewState,
    onViewEvent: (InAppBrowserEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The fail sheet is drawn alongside the content, not instead of it. Dismissing it sends
    // OnFailModalDismiss, and a missing friendlyMessage passes null title and message to
    // errorTitle and errorMessage.
    if (viewState.showFail) {
        FailMessageBottomSheet(
            title = errorTitle(viewState.friendlyMessage?.title),
            message = errorMessage(viewState.friendlyMessage?.message),
            onDismiss = { onViewEvent(InAppBrowserEvent.OnFailModalDismiss) },
        )
    }
    LoadingContent(viewState.isLoading) {
        InAppBrowserContent(
            modifier = modifier,
            state = viewState,
            onEvent = onViewEvent,
        )
    }
}

// -----------------------------------------------------------------------------
// Previews
// -----------------------------------------------------------------------------
//
// Static-data preview for the InAppBrowserScreen.

@Preview(
    name = "InAppBrowserScreen — default",
    showBackground = true,
    showSystemUi = true,
)
@Composable
private fun InAppBrowserScreenPreview() {
    InAppBrowserScreen(
        viewState = InAppBrowserViewState(),
        onViewEvent = {},
    )
}
