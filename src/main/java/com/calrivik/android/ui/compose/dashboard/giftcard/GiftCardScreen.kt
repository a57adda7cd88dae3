/*
 * Builds the gift card balance inquiry screen in Jetpack Compose. A route composable collects the
 * view model's state flow, starts effect collection, and hands the state plus the model's setEvent
 * to a stateless screen. The screen draws only from GiftCardViewState and sends user actions back
 * through onViewEvent, so the field text, loading, error and info-message visibility are all owned
 * by the model. Three FocusRequesters link focus from card number to password to the inquiry
 * button. Two previews render the info message and the screen with a default state.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101BasicTextField
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.ui.compose.theme.A101Theme

/**
 * Connects the view model to the stateless screen. navigateBack is passed only to
 * GiftCardEffectCollector, so the screen's back button can do nothing more than emit OnClickBack.
 */
@Composable
fun GiftCardRoute(
    navigateBack: () -> Unit,
    model: GiftCardViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the route each time the model emits a new state.
    val state by model.state.collectAsState()

    // Keyed on model.effect, so collection is not restarted on each recomposition, only when that
    // object changes. It runs in the effect's coroutine and is cancelled when the route leaves
    // composition.
    LaunchedEffect(model.effect) {
        GiftCardEffectCollector(model, navigateBack)
    }

    GiftCardScreen(
        viewState = state,
        onViewEvent = model::setEvent,
    )
}

/**
 * Holds no state of its own beyond focus and derived values, so any state can be rendered, as the
 * preview does with a default GiftCardViewState.
 */
@Composable
fun GiftCardScreen(
    viewState: GiftCardViewState,
    onViewEvent: (GiftCardEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Each of the three refs must be attached with focusRequester before another field names it in
    // next or previous.
    val (cardNumberFocusRequester, cardPasswordFocusRequester, inquiryButtonFocusRequester) =
        FocusRequester.createRefs()
    // The remember key is the password, so the derived check is rebuilt whenever the text changes.
    // For example, "1234" gives false, while any 16-character value gives true.
    val isPasswordComplete by remember(viewState.giftCardPassword) {
        derivedStateOf { viewState.giftCardPassword.length == 16 }
    }
    // If friendlyMessage is null, the sheet still appears, with empty title and message.
    // Dismissing it only emits OnFailModalDismiss, and the sheet stays until the model clears
    // showError.
    if (viewState.showError) {
        FailMessageBottomSheet(
            title = viewState.friendlyMessage?.title.orEmpty(),
            message = viewState.friendlyMessage?.message.orEmpty(),
            onDismiss = {
                onViewEvent(GiftCardEvent.OnFailModalDismiss)
            }
        )
    }
    // Always composed; whether it shows depends only on the isLoading flag.
    LoadingDialog(
        visible = viewState.isLoading
    )
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        A101TitleArea(
            backButtonClick = {
                onViewEvent(GiftCardEvent.OnClickBack)
            },
            modifier = Modifier
                .background(colorResource(R.color.white))
                .padding(top = 16.dp),
            title = stringResource(R.string.a101_gift_card)
        )

        Spacer(modifier = Modifier.height(18.dp))

        Image(
            painter = painterResource(R.drawable.gift_card),
            contentDescription = "gift Card",
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The field shows the model's giftCardNumber. Edits go through
        // GiftCardNumberChangeHandler, and OtherCardNumberTransformation is applied as the field's
        // visual transformation.
        A101BasicTextField(
            value = viewState.giftCardNumber,
            onValueChange = GiftCardNumberChangeHandler(onViewEvent),
            label = stringResource(R.string.card_number__),
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(cardNumberFocusRequester)
                .padding(horizontal = 16.dp)
                .focusProperties { next = cardPasswordFocusRequester }
                .semantics { contentDescription = context.getString(R.string.card_number__) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            visualTransformation = OtherCardNumberTransformation,
        )

        Spacer(modifier = Modifier.height(16.dp))

        A101BasicTextField(
            value = viewState.giftCardPassword,
            onValueChange = {
                if (it.all { char -> char.isDigit() }) {
                    // An edit with any non-digit is dropped whole, so pasting "1234-5678" keeps
                    // the old value. An empty string passes the all check, so clearing the field
                    // still reaches the model. No length cap is applied here, so a 17th digit is
                    // accepted and disables the button.
                    onViewEvent(GiftCardEvent.OnGiftCardPasswordChange(it))
                }
            },
            label = stringResource(R.string.card_password__),
            modifier = Modifier
                .focusRequester(cardPasswordFocusRequester)
                .padding(horizontal = 16.dp)
                .focusProperties { previous = cardNumberFocusRequester
                    // previous and next mirror the neighbours' settings, keeping the focus chain
                    // consistent in both directions.
                    next = inquiryButtonFocusRequester
                },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number, imeAction = ImeAction.Next
            ),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Enabled only when the password has exactly 16 characters and the model reports the timer
        // as completed. When buttonLabel is null, the text falls back to the inquire string.
        A101Button(
            onClick = OnCheckBalanceAction(onViewEvent),
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 16.dp)
                .focusRequester(inquiryButtonFocusRequester)
                .focusProperties { previous = cardPasswordFocusRequester }
                .semantics {
                    contentDescription = context.getString(R.string.btnInquiry)
                },
            enabled = isPasswordComplete && viewState.isTimerCompleted,
            text = viewState.buttonLabel ?: context.getString(R.string.inquire)
        )
        // The spacer is inside the condition, so the 20 dp gap exists only while the message is
        // shown.
        if (viewState.showBalanceInfoMessage) {
            Spacer(modifier = Modifier.height(20.dp))

            InfoMessage(
                message = viewState.balanceInfoMessage,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }

    }
}

/**
 * Draws a rounded, tinted row with an info icon and the text. The padding comes after background,
 * so it sits inside the coloured area rather than outside it.
 */
@Composable
fun InfoMessage(
    message: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background(
                color = colorResource(R.color.gift_card_info_message_background),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_info_blue),
            contentDescription = "Info",
            modifier = Modifier.size(20.dp),
            tint = colorResource(R.color.blue)
        )

        Spacer(modifier = Modifier.width(6.dp))

        Text(
            text = message,
            style = TextStyle(
                color = colorResource(R.color.black),
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.tt_fors_medium
                    )
                )
            )
        )
    }
}

@Preview(
    showSystemUi = true,
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = Devices.FOLDABLE,
)
@Composable
private fun InfoMessagePreview() = A101Theme {
    InfoMessage(
        message = "After use or after 15 minutes of inactivity, gift card data is deleted for your security."
    )
}

@Preview(
    showSystemUi = true,
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = Devices.FOLDABLE,
)
@Composable
private fun CardScreenPreview() = A101Theme {
    GiftCardScreen(
        GiftCardViewState(),
        onViewEvent = {}
    )
}
