/*
 * Shows a screen where the user gives a finished online order a star rating and sends it. The
 * route reads the model's state, collects its one-off effects and hands `setEvent` down, so the
 * screen draws only from the view state. Every tap, drag and sheet dismissal goes back to the
 * model as an event through action objects built from `onViewEvent`. The model must then update
 * the flags for loading, the sheet, the failure message and the send button before the screen
 * changes.
 */
package com.calrivik.android.ui.compose.online.order.rate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.online.order.rate.components.OnlineOrderInfoItem
import com.calrivik.android.ui.compose.theme.A101Theme
import com.gowtham.ratingbar.RatingBar

/**
 * Connects the Hilt-provided model to the stateless screen. It reads state for drawing, passes
 * events back by method reference and runs two effects tied to this route's time in composition.
 */
@Composable
fun OnlineOrderRateRoute(
    navigateBack: () -> Unit,
    model: OnlineOrderRateViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so state stops updating while the screen is below STARTED
    // and resumes with the latest value.
    val state by model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Keyed on the effect flow, so collection restarts only if the model hands out a different
    // flow, and it stops when this route leaves composition. Back leaves the screen and live
    // support opens its page.
    LaunchedEffect(model.effect) {
        model.EffectCollectorLambda(navigateBack, context)
    }

    // Keyed on Unit, so this runs once each time the route enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { model.FirebaseScreenEventLambda() }

    OnlineOrderRateScreen(
        viewState = state,
        onViewEvent = model::setEvent
    )
}

/**
 * Holds no state of its own except the sheet state, so the same view state always draws the same
 * screen.
 */
@Composable
fun OnlineOrderRateScreen(
    viewState: OnlineOrderRateViewState,
    onViewEvent: (OnlineOrderRateEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Opens the sheet straight to full height, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The sheet exists only while this flag is set. Dismissing it just reports the dismissal, so
    // the model has to clear the flag or the sheet stays.
    if (viewState.isShowBottomSheet) {
        A101ModalBottomSheet(
            onDismissRequest = BottomSheetDismissLambda(onViewEvent),
            sheetState = sheetState
        ) {
            // Live support and the done button go back through the model.
            with(OnlineOrderRateSheetContent(onViewEvent)) { invoke() }
        }
    }

    // `friendlyMessage` may be null, and its title and message pass through as null to
    // `errorTitle` and `errorMessage`.
    if (viewState.showFail) {
        FailMessageBottomSheet(
            title = errorTitle(viewState.friendlyMessage?.title),
            message = errorMessage(viewState.friendlyMessage?.message),
            onDismiss = OnlineOrderRateFailDismissAction(onViewEvent)
        )
    }

    // The column stacks from the top and the send button is pinned to the bottom of the same box.
    // Because the button comes last, it draws over the column wherever they overlap on short
    // screens.
    Box(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(colorResource(id = R.color.white)),
        contentAlignment = Alignment.TopStart,
    ) {
        // Sits inside the box and shows only while the model reports loading.
        LoadingDialog(visible = viewState.isLoading)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            A101TitleArea(
                title = stringResource(R.string.order_rate),
                backButtonClick = OnlineOrderRateBackAction(onViewEvent),
                modifier = Modifier.padding(top = 16.dp)
            )

            OnlineOrderInfoItem(
                address = viewState.formattedAddress,
                price = viewState.totalStr,
                date = viewState.createdAt,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )

            A101Text(
                text = stringResource(id = R.string.order_rate_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 17.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                ),
            )

            // The stars show only `viewState.rate`, with null shown as zero stars. Rating changes
            // and value changes go to the model as separate events, and the stars move only once
            // the model writes a new rate back into the state.
            RatingBar(
                value = viewState.rate ?: 0f,
                size = 40.dp,
                spaceBetween = 8.dp,
                onRatingChanged = OnlineOrderRateStarChangeAction(onViewEvent),
                onValueChange = OnlineOrderRateSliderChangeAction(onViewEvent),
                painterEmpty = painterResource(id = R.drawable.ic_empty_star),
                painterFilled = painterResource(id = R.drawable.ic_full_star)
            )
        }

        // The model alone decides when sending is allowed. `align` comes before `padding`, so the
        // 16dp margin is inside the pinned area rather than shifting the alignment.
        A101Button(
            text = stringResource(R.string.send),
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.BottomCenter)
                .padding(16.dp),
            enabled = viewState.isSendRateButtonEnabled,
            onClick = OnlineOrderRateSendAction(onViewEvent),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun OnlineOrderRateScreenPreview() {
    // Renders only the theme wrapper with an empty body.
    A101Theme { }
}
