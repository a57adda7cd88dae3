/*
 * Shows the transaction guide as a full-screen WebView under a title bar, with a loading dialog
 * and a failure bottom sheet driven by view state. TransactionGuideRoute connects the view model:
 * it collects state into the stateless TransactionGuideScreen, forwards user events to setEvent,
 * and turns the Back effect into the navigateBack callback. Events flow out to the view model, and
 * state and effects flow back in.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.transguide

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle

@Composable
fun TransactionGuideRoute(
    navigateBack: () -> Unit,
    model: TransactionGuideViewModel = hiltViewModel()
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state recomposes
    // the screen.
    val viewState by model.state.collectAsStateWithLifecycle()
    // Keyed on the flow instance, so collection starts once and is cancelled when the route leaves
    // composition.
    LaunchedEffect(model.effect) {
        model.effect.collect {
            when (it) {
                // Any new effect subtype needs its own branch here to be acted on.
                TransactionGuideScreenEffect.Back -> navigateBack.invoke()
            }
        }
    }
    TransactionGuideScreen(
        viewState = viewState,
        onViewEvent = model::setEvent
    )
}

@Composable
fun TransactionGuideScreen(
    viewState: TransactionGuideScreenViewState,
    onViewEvent: (TransactionGuideScreenEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // LoadingDialog is called on every composition, and its visible flag decides whether it shows.
    LoadingDialog(visible = viewState.isLoading)
    // Safe calls pass null to errorTitle() and errorMessage() when friendlyMessage is null, and
    // dismissing the sheet reports OnFailModalDismiss.
    if (viewState.isShowFail)
        FailMessageBottomSheet(
            title = viewState.friendlyMessage?.title.errorTitle(),
            message = viewState.friendlyMessage?.message.errorMessage(),
            onDismiss = { onViewEvent.invoke(TransactionGuideScreenEvent.OnFailModalDismiss) }
        )

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
            .systemBarsPadding()
    ) {
        // Back goes through onViewEvent rather than navigateBack, so navigation happens only when
        // a Back effect reaches TransactionGuideRoute.
        A101TitleArea(
            title = stringResource(R.string.transaction_guide),
            backButtonClick = { onViewEvent.invoke(TransactionGuideScreenEvent.Back) },
            modifier = Modifier
                .background(colorResource(R.color.white))
                .padding(top = 16.dp)
        )
        // The factory runs once per composition of this node, so one WebView is kept across
        // recompositions; the update loads the guide's page into it.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // The client is set in the factory, so it is attached once per WebView
                    // instance.
                    webViewClient = TransactionGuideWebViewClient()
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .imePadding(),
            update = { TransactionGuideLambda.configureWebViewAction(it) }
        )
    }
}

@Preview
@Composable
private fun TransactionGuideScreenPreview() {
    // Default state shows no dialog or sheet, and events are ignored.
    TransactionGuideScreen(
        viewState = TransactionGuideScreenViewState(),
        onViewEvent = { }
    )
}
