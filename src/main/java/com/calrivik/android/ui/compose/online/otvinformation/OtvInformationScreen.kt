/*
 * Renders the form for entering the OTV information on a basket item and connects it to its view
 * model. The route collects `OtvInformationScreenViewState` from the view model and listens to its
 * one-shot effects to navigate back or open the birthday picker. The stateless screen turns state
 * flags into modal sheets, a title bar and the main content. Every user action leaves as an
 * `OtvInformationScreenEvent` through a single `onViewEvent` callback, so the view model owns all
 * state changes. The radio group and the corporate section are smaller pieces of that form and
 * follow the same state-in, events-out pattern.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101BasicTextField
import com.calrivik.android.core.designsystem.component.A101Checkbox
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.core.designsystem.component.A101RadioButton
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingContent
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle

import kotlinx.coroutines.launch

/**
 * Stateful entry point. It is the only place here that touches the view model and the navigation
 * callbacks; everything below it works from the state and event callback it passes down.
 */
@Composable
fun OtvInformationRoute(
    navigateBack: () -> Unit,
    navigateToBirthdayPicker: (String?) -> Unit,
    vm: OtvInformationScreenViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so state updates pause while the screen is below STARTED,
    // and each new state recomposes the screen.
    val viewState by vm.state.collectAsStateWithLifecycle()
    // The controller can be null, which is why it is called with `?.` below; in that case Back
    // only navigates.
    val softwareKeyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the effect flow instance, so collection starts once and restarts only if the view
    // model exposes a different flow. It is cancelled when the route leaves composition.
    LaunchedEffect(vm.effect) {
        launch {
            vm.effect.collect { effect ->
                when (effect) {
                    is OtvInformationScreenEffect.Back -> {
                        // The keyboard is hidden before `navigateBack` runs, so the hide request
                        // is made while this screen is still shown.
                        softwareKeyboardController?.hide()
                        navigateBack()
                    }

                    is OtvInformationScreenEffect.NavigateToDatePicker -> {
                        // This launch uses the composition-scoped `coroutineScope` rather than the
                        // effect's own scope, so the collector goes straight on to the next
                        // effect. `effect.date` may be null and is passed through unchanged.
                        coroutineScope.launch {
                            navigateToBirthdayPicker(effect.date)
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    // A method reference is passed, so events from any depth reach `setEvent` without further
    // wrapping.
    OtvInformationScreen(
        viewState = viewState,
        onViewEvent = vm::setEvent
    )
}
/**
 * Stateless screen that can be driven from a preview or a test with any view state. Modals are
 * composed before the main column and are independent of it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OtvInformationScreen(
    viewState: OtvInformationScreenViewState,
    onViewEvent: (event: OtvInformationScreenEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Used only by the clarification sheet. With `skipPartiallyExpanded = true` that sheet opens
    // straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Hoisted to the screen, so the clarification content keeps its scroll position when the sheet
    // is dismissed and shown again.
    val scrollState = rememberScrollState()
    // Each sheet is gated by its own flag with no `else`, so several sheets can be composed at
    // once if the view model sets several flags together.
    if (viewState.isShowBottomSheet)
        OrderReasonModal(
            onEvent = onViewEvent,
            state = viewState
        )
    // `addIdentitySuccessMessage` may be null; `AddIdentitySuccessModal` turns that into an empty
    // title.
    if (viewState.addIdentitySuccess)
        AddIdentitySuccessModal(
            message = viewState.addIdentitySuccessMessage,
            onViewEvent = onViewEvent
        )
    if (viewState.showFail){
        // `let` runs even when `friendlyMessage` is null, so the failure sheet still appears.
        // `errorTitle` and `errorMessage` are called on nullable values without a safe call, so
        // they must accept a null receiver.
        viewState.friendlyMessage.let {

            FailMessageBottomSheet(
                title = it?.title.errorTitle(),
                message = it?.message.errorMessage(),
                onDismiss = {
                    onViewEvent(OtvInformationScreenEvent.OnFailModalDismiss)
                },
            )
        }
    }
    // Dismissing only sends an event; the sheet disappears when the view model clears
    // `isShowClarificationSubscribeSheet`.
    if (viewState.isShowClarificationSubscribeSheet)
        A101ModalBottomSheet(
            onDismissRequest = { onViewEvent(OtvInformationScreenEvent.OnClarificationSubscribeDismiss) },
            modifier = Modifier.padding(top = 48.dp),
            sheetState = sheetState
        ) {
            OtvInformationScreenContent(
                scrollState = scrollState,
                state = viewState
            )
        }

    // `imePadding` shrinks the column while the keyboard is open, so the lower fields are not
    // covered.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back button only sends `Back`; navigation happens when the view model emits the
        // `Back` effect handled in the route.
        A101TitleArea(
            title = stringResource(id = R.string.basket_item_require_otv),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 10.dp,
                    bottom = 10.dp
                )
                .statusBarsPadding(),
            backButtonClick = {
                onViewEvent.invoke(OtvInformationScreenEvent.Back)
            }
        )

        // The form content is always built inside `LoadingContent`, and `viewState.loading` is the
        // only thing that controls it.
        LoadingContent(
            visible = viewState.loading
        ) {
            OtvInformationContent(state = viewState, onEvent = onViewEvent)


        }
    }
}
/**
 * Two-option selector. A null `type` leaves both buttons unchecked. Tapping a button or its label
 * reports that option, even if it is already selected.
 */
@Composable
fun UseTypeRadioButtons(
    onCheckedChange: (UseType) -> Unit,
    type: UseType?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.usage_type_required),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                fontSize = 12.sp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A button's checked state is derived only from equality with `type`. Its
            // `onCheckedChange` ignores the value it is given and always reports a fixed
            // `UseType`.
            A101RadioButton(
                checked = type == UseType.PERSONAL,
                onCheckedChange = {
                    onCheckedChange.invoke(UseType.PERSONAL)
                }
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The label is a second tap target for the same option, so users do not have to hit
            // the small radio button.
            A101Text(
                text = stringResource(id = R.string.otv_usage_type_personal),
                modifier = Modifier.clickableWithoutRipple {
                    onCheckedChange.invoke(UseType.PERSONAL)
                },
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                ),
                color = colorResource(R.color.black)
            )

            Spacer(modifier = Modifier.width(30.dp))

            A101RadioButton(
                checked = type == UseType.CORPORATE,
                onCheckedChange = {
                    onCheckedChange.invoke(UseType.CORPORATE)
                }
            )

            Spacer(modifier = Modifier.width(8.dp))

            A101Text(
                text = stringResource(id = R.string.otv_usage_type_corporate),
                modifier = Modifier.clickableWithoutRipple {
                    onCheckedChange.invoke(UseType.CORPORATE)
                },
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                ),
                color = colorResource(R.color.black)
            )
        }
    }
}
/**
 * Corporate billing fields. Each text field pairs a focus handler, which is built from the current
 * `viewState` on every recomposition, with a change handler that is remembered per `onViewEvent`.
 */
@Composable
fun CorporateInformationSection(
    viewState: OtvInformationScreenViewState,
    modifier: Modifier = Modifier,
    onViewEvent: (event: OtvInformationScreenEvent) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(16.dp))

        // A new focus handler is created on every recomposition, so it always sees the latest
        // field values when focus changes.
        A101BasicTextField(
            modifier = Modifier
                .onFocusChanged(CompanyNameFocusChangeHandler(viewState, onViewEvent)),
            text = viewState.companyName,
            onTextChange = remember(onViewEvent) {
                CompanyNameChangeHandler(onViewEvent)
            },
            floatLabelText = stringResource(id = R.string.corporate_name),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            placeholder = stringResource(id = R.string.otv_information_no_empty_area),
            hasError = viewState.companyNameHasError
        )

        Spacer(Modifier.height(16.dp))

        A101BasicTextField(
            modifier = Modifier
                .onFocusChanged(TaxNumberFocusChangeHandler(viewState, onViewEvent)),
            text = viewState.taxNo,
            onTextChange = remember(onViewEvent) {
                TaxNumberChangeHandler(onViewEvent)
            },
            floatLabelText = stringResource(id = R.string.tax_number),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            placeholder = if (viewState.taxNo.length > 10) stringResource(id = R.string.tax_number_validation_error_text) else stringResource(
                id = R.string.tax_no_warning_text
            ),
            hasError = viewState.taxNumberHasError
        )

        Spacer(Modifier.height(16.dp))

        A101BasicTextField(
            modifier = Modifier
                .onFocusChanged(TaxOfficeFocusChangeHandler(viewState, onViewEvent)),
            text = viewState.taxOffice,
            onTextChange = remember(onViewEvent) {
                TaxOfficeChangeHandler(onViewEvent)
            },
            floatLabelText = stringResource(id = R.string.tax_administration),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            placeholder = stringResource(id = R.string.otv_information_no_empty_area),
            hasError = viewState.taxOfficeHasError
        )

        Spacer(Modifier.height(16.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The checkbox receives the new checked value from the component. The label below has
            // no such value, so it uses a toggle action built from `viewState`.
            A101Checkbox(
                checked = viewState.eInvoiceTaxPayer,
                onCheckedChange = remember(onViewEvent) {
                    EInvoiceTaxPayerChangeHandler(onViewEvent)
                }
            )

            Spacer(Modifier.width(8.dp))

            A101Text(
                text = stringResource(R.string.e_mail_tax_payer),
                modifier = Modifier.clickableWithoutRipple {
                    // The action is built with the `viewState` captured at the last composition
                    // and invoked at once by the trailing `()`.
                    EInvoiceTaxPayerToggleAction(viewState, onViewEvent)()
                },
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                ),
                color = colorResource(R.color.black)
            )
        }
    }
}
/**
 * Bottom sheet for the order reason. It keeps its own sheet state, which may rest partially
 * expanded, and has no drag handle. Closing it sends `OnBottomSheetDismiss`, and the view model
 * must then clear `isShowBottomSheet`.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderReasonModal(
    onEvent: (event: OtvInformationScreenEvent) -> Unit,
    state: OtvInformationScreenViewState
) {
    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = false)
    A101ModalBottomSheet(
        sheetState = sheetState,
        dragHandle = null,
        onDismissRequest = {
            onEvent(OtvInformationScreenEvent.OnBottomSheetDismiss)
        }
    ) {
        OrderReasonModalContent(
            onEvent = onEvent,
            viewState = state
        )
    }
}
@Composable
fun AddIdentitySuccessModal(
    message: String?,
    onViewEvent: (event: OtvInformationScreenEvent) -> Unit
) {
    // Dismissing the sheet and the content's own dismiss action send the same
    // OnSuccessModalDismiss event.
    A101ModalBottomSheet(
        onDismissRequest = { onViewEvent(OtvInformationScreenEvent.OnSuccessModalDismiss) }
    ) {
        // A null message becomes an empty title. The whole event callback is passed down, so the
        // content can send events of its own.
        AddIdentitySuccessModalContent(
            title = message ?: "",
            onDismiss = onViewEvent
        )
    }
}



/**
 * Preview using a default view state and a no-op callback. It has no parameters, so it does not
 * clash with the public `OtvInformationScreen`.
 */
@Preview(showBackground = true)
@Composable
private fun OtvInformationScreen() {
    OtvInformationScreen(
        viewState = OtvInformationScreenViewState(),
        onViewEvent = {}
    )
}
