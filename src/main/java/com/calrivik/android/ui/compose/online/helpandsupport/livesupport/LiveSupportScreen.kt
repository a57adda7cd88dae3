/*
 * Shows the live support page in a web view under a title bar, with a loading dialog over it while
 * the state says loading. The route connects LiveSupportViewModel. Its state drives the screen,
 * CollectEffectsJob collects its effects together with navigateBack, and screen events go to
 * setEvent.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.livesupport

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.LoadingDialog

@Composable
fun LiveSupportRoute(
    navigateBack: () -> Unit,
    from: String?,
    model: LiveSupportViewModel = hiltViewModel()
) {
    // Delegated, so the route recomposes and passes the new state on every change.
    val viewState by model.state.collectAsStateWithLifecycle()
    // Keyed on the effect flow. The collection runs in this coroutine, which is cancelled when the
    // route leaves composition.
    LaunchedEffect(model.effect) {
        CollectEffectsJob(model, navigateBack).collect()
    }
    LiveSupportScreen(
        viewState = viewState,
        onEvent = model::setEvent
    )
}

@Composable
fun LiveSupportScreen(
    viewState: LiveSupportScreenViewState,
    onEvent: (LiveSupportScreenEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    LoadingDialog(visible = viewState.loading)
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
            .systemBarsPadding()
    ) {
        // remember(onEvent) builds a new BackEventDispatcher only when onEvent changes by
        // equality.
        A101TitleArea(
            title = stringResource(R.string.live_support),
            backButtonClick = remember(onEvent) { BackEventDispatcher(onEvent) },
            modifier = Modifier
                .background(colorResource(R.color.white))
                .padding(top = 16.dp)
        )
        // The shared factory creates the web view and the shared update block loads it. imePadding
        // shrinks the view above the keyboard.
        AndroidView(
            factory = LiveSupportLambda.INSTANCE_WEBVIEW_FACTORY,
            modifier = Modifier
                .fillMaxSize()
                .imePadding(),
            update = LiveSupportLambda.INSTANCE_WEBVIEW_LOADER
        )
    }
}
