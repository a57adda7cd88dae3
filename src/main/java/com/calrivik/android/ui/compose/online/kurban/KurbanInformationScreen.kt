/*
 * Renders a form that collects a name, surname and phone number, then either a donation
 * institution or a receiving person's name and surname depending on the state's type, followed by
 * two consent checkboxes, a clickable information line and a save button. The route collects view
 * state from the view model, sends ScreenInit once, forwards every UI event to setEvent, and
 * navigates back whenever the view model emits any effect. The screen keeps no form data of its
 * own. It holds only scroll positions and a local flag that decides whether the phone field shows
 * a prefix. Based on isShowPrivacyDialog it shows either a policy text view or the form, and it
 * overlays fail and success bottom sheets. At the bottom of the file, a visual transformation and
 * its offset mapping draw a fixed country prefix in front of the phone digits without storing the
 * prefix in the state.
 */
package com.calrivik.android.ui.compose.online.kurban

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.common.extensions.getAnnotatedString
import com.calrivik.android.core.designsystem.component.A101BasicTextField
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Checkbox
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.online.product.tabs.WebViewArea
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
fun KurbanInformationRoute(
    navigateBack: () -> Unit,
    model: KurbanInformationViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Reading
    // .value here makes the route recompose for each new state the view model publishes.
    val state = model.state.collectAsStateWithLifecycle().value
    // The collector ignores the emitted value, so every effect of any kind calls navigateBack. The
    // collection is cancelled when the route leaves composition and restarts if model.effect
    // changes to a different instance.
    LaunchedEffect(model.effect) {
        model.effect.collect { navigateBack() }
    }
    // The constant Unit key means ScreenInit is sent once each time the route enters composition,
    // not on every recomposition. If the route is removed and composed again, the event is sent
    // again.
    LaunchedEffect(Unit) {
        model.setEvent(KurbanInformationScreenEvent.ScreenInit)
    }
    // The screen receives only plain state and an event callback. It needs no view model, which is
    // what lets the preview at the end of the file build it with a default state.
    KurbanInformationScreen(
        viewState = state,
        onViewEvent = model::setEvent
    )
}

/**
 * A stateless screen: each user action is turned into a KurbanInformationScreenEvent through
 * onViewEvent, and each visible value comes from viewState.
 */
@Composable
fun KurbanInformationScreen(
    viewState: KurbanInformationScreenViewState,
    onViewEvent: (event: KurbanInformationScreenEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The system back gesture and the title bar's back button build the same action from the same
    // arguments, so both paths behave identically.
    BackHandler(onBack = PrivacyDialogBackAction(viewState, onViewEvent))
    // This scroll position belongs to the policy column. The form uses its own contentScrollState,
    // so switching views does not carry one column's offset into the other.
    val scrollState = rememberScrollState()
    // remember has no key, so the initial value is computed from telNo only on the first
    // composition. Later changes to viewState.telNo do not reset this flag.
    val telNoFocused =  remember { mutableStateOf(viewState.telNo.isNotEmpty() ?: false ) }
    // The flag chooses between the prefix transformation and none. With the flag set and telNo
    // "123", the field displays "(+90) 123" while the state still holds "123".
    val phoneTransformation = if (telNoFocused.value ?: false)
        prefixTransformation else VisualTransformation.None
    // While showFail is true the sheet is recomposed with the current friendlyMessage. Its title
    // and message may be null and are passed to errorTitle and errorMessage as they are.
    if (viewState.showFail) {
        FailMessageBottomSheet(
            errorTitle(viewState.friendlyMessage?.title),
            errorMessage(viewState.friendlyMessage?.message),
            onDismiss = FailModalDismissAction(onViewEvent)
        )
    }
    // The success sheet is composed as long as the success message string is non-empty. Dismissal
    // goes through an event, so the sheet stays until the state clears that string.
    if (viewState.isSuccessDialogMessage.isNotEmpty() ?: false) {
        A101ModalBottomSheet(
            onDismissRequest = SuccessModalDismissAction(onViewEvent), content =
            {
                SuccessSheetContent(viewState, onViewEvent)
            })
    }
    // systemBarsPadding and imePadding keep the title and form clear of the system bars and the
    // on-screen keyboard.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.White)
            .systemBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val contentScrollState = rememberScrollState()
        A101TitleArea(
            title = stringResource(id = R.string.give_the_procuration),
            backButtonClick = PrivacyDialogBackAction(viewState, onViewEvent),
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
        )
        // Padding of 10dp on the top and the bottom gives this empty spacer a height of 20dp.
        Spacer(modifier = Modifier.padding(vertical = 10.dp))
        // This check and the one below are mutually exclusive. The policy view replaces the form
        // rather than drawing over it, so the form's fields leave composition while the policy is
        // shown.
        if (viewState.isShowPrivacyDialog) {
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null policy title is shown as an empty string, so the header still takes up
                // its place with no text.
                A101Text(
                    text = viewState.policyTitle ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.black),
                    style = TextStyle(
                        fontSize = 20.sp,
                        lineHeight = 27.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                        textAlign = TextAlign.Center,
                    )
                )
                // The policy body is passed as an HTML string, and a null value becomes an empty
                // string.
                WebViewArea(
                    htmlValue = viewState.policyContent ?: "",
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
        if (viewState.isShowPrivacyDialog == false) {
            // verticalScroll is applied before navigationBarsPadding and padding, so these insets
            // are part of the scrolled content and scroll with it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(contentScrollState)
                    .navigationBarsPadding()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each of the two fields has weight 0.5, so they share equally the row width that
                // remains after the 16dp spacer.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Show the phone prefix whenever a number is already filled in
                    if (viewState.telNo.isNotEmpty()) {
                        // Nothing in this block sets the flag back to false. Apart from this line,
                        // only TelNoFocusHandler, which receives the same holder, can change it.
                        telNoFocused.value = true
                    }
                    // When isFromOrderDetailScreen is not false, the field is disabled and its
                    // text turns dark gray. The screen then only shows existing order data and
                    // does not accept input.
                    A101BasicTextField(
                        value = viewState.name,
                        onValueChange = NameTextChangeHandler(onViewEvent),
                        label = stringResource(id = R.string.name),
                        modifier = Modifier
                            .weight(0.5f)
                            .onFocusChanged(NameFieldFocusHandler(viewState, onViewEvent)),
                        isError = viewState.nameHasError,
                        enabled = viewState.isFromOrderDetailScreen == false,
                        supportingText = stringResource(id = R.string.name_warning_text),
                        textStyle = if (viewState.isFromOrderDetailScreen == false) TextStyle(
                            color = colorResource(id = R.color.black),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        ) else TextStyle(
                            color = colorResource(id = R.color.dark_gray),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        ),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // The surname field follows the same read-only rule and styling as the name
                    // field, and it shows the same supporting text.
                    A101BasicTextField(
                        value = viewState.surname,
                        onValueChange = SurnameInputHandler(onViewEvent),
                        label = stringResource(id = R.string.surname),
                        modifier = Modifier
                            .weight(0.5f)
                            .onFocusChanged(SurnameFieldFocusHandler(viewState, onViewEvent)),
                        isError = viewState.surnameHasError,
                        enabled = viewState.isFromOrderDetailScreen == false,
                        supportingText = stringResource(id = R.string.name_warning_text),
                        textStyle = if (viewState.isFromOrderDetailScreen == false) TextStyle(
                            color = colorResource(id = R.color.black),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        ) else TextStyle(
                            color = colorResource(id = R.color.dark_gray),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        ),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The number keyboard and visual transformation affect only what is shown and
                // typed. viewState.telNo keeps the bare digits, and prefixOffsetMapping keeps the
                // cursor and selection aligned with them.
                A101BasicTextField(
                    value = viewState.telNo,
                    onValueChange = TelNoInputHandler(onViewEvent),
                    label = stringResource(id = R.string.proxy_giver_tel_no),
                    modifier = Modifier.onFocusChanged(TelNoFocusHandler(viewState, onViewEvent, telNoFocused)),
                    isError = viewState.telNoHasError,
                    enabled = viewState.isFromOrderDetailScreen == false,
                    supportingText = stringResource(id = R.string.error_tel_no_text),
                    textStyle = if (viewState.isFromOrderDetailScreen == false) TextStyle(
                        color = colorResource(id = R.color.black),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    ) else TextStyle(
                        color = colorResource(id = R.color.dark_gray),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    visualTransformation = phoneTransformation
                )
                Spacer(modifier = Modifier.height(16.dp))
                // This institution field exists only for the donation type. The recipient block
                // below covers every other type, so exactly one of the two is composed.
                if (viewState.type == KURBAN.DONATION.type) {
                    // Inside this branch the type is always DONATION. The displayed value
                    // therefore comes from Session.kurbanDonationOrganizationName, or is empty
                    // when that is null, and the field is disabled.
                    A101BasicTextField(
                        value = if (viewState.type == KURBAN.DONATION.type) Session.kurbanDonationOrganizationName
                            ?: "" else viewState.institution,
                        onValueChange = InstitutionInputHandler(viewState, onViewEvent),
                        label = if (viewState.type != KURBAN.DONATION.type) stringResource(id = R.string.name_and_surname_of_the_person_who_will_receive_delivery) else stringResource(
                            id = R.string.institution_to_donate_to
                        ),
                        modifier = Modifier
                            .onFocusChanged(InstitutionFocusHandler(viewState, onViewEvent)),
                        isError = viewState.institutionHasError,
                        enabled = viewState.type != KURBAN.DONATION.type,
                        supportingText = stringResource(id = R.string.required_area),
                        textStyle = if (viewState.isFromOrderDetailScreen == false) TextStyle(
                            color = colorResource(id = R.color.black),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        ) else TextStyle(
                            color = colorResource(id = R.color.dark_gray),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                    )
                }
                // For any type other than DONATION, a caption and a name and surname pair for the
                // receiving person are shown instead of the institution.
                if (viewState.type != KURBAN.DONATION.type) {
                    A101Text(
                        text = stringResource(R.string.name_and_surname_of_the_person_who_will_receive_delivery),
                        color = colorResource(id = R.color.black)
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The recipient fields follow the same read-only rule as the fields above,
                        // keyed on isFromOrderDetailScreen.
                        A101BasicTextField(
                            value = viewState.nameReceivePerson,
                            onValueChange = ReceiveNameInputHandler(onViewEvent),
                            label = stringResource(id = R.string.name),
                            modifier = Modifier
                                .weight(0.5f)
                                .onFocusChanged(ReceiveNameFocusHandler(viewState, onViewEvent)),
                            isError = viewState.nameReceivePersonHasError,
                            enabled = viewState.isFromOrderDetailScreen == false,
                            supportingText = stringResource(id = R.string.name_warning_text),
                            textStyle = if (viewState.isFromOrderDetailScreen == false) TextStyle(
                                color = colorResource(id = R.color.black),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                            ) else TextStyle(
                                color = colorResource(id = R.color.dark_gray),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                            ),
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next
                            )
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        // The recipient surname pairs with the field to its left. The two fields
                        // split the row equally, as in the first name row.
                        A101BasicTextField(
                            value = viewState.surnameReceivePerson,
                            onValueChange = ReceiveSurnameInputHandler(onViewEvent),
                            label = stringResource(id = R.string.surname),
                            modifier = Modifier
                                .weight(0.5f)
                                .onFocusChanged(ReceiveSurnameFocusHandler(viewState, onViewEvent)),
                            isError = viewState.surnameReceivePersonHasError,
                            enabled = viewState.isFromOrderDetailScreen == false,
                            supportingText = stringResource(id = R.string.name_warning_text),
                            textStyle = if (viewState.isFromOrderDetailScreen == false) TextStyle(
                                color = colorResource(id = R.color.black),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                            ) else TextStyle(
                                color = colorResource(id = R.color.dark_gray),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                            ),
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next
                            )
                        )
                    }
                }
                Spacer(modifier = Modifier.height(32.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // In read-only mode, a light-gray rounded background is painted behind the
                    // disabled checkbox. In editable mode the checkbox gets a plain Modifier.
                    val checkBoxModifier =
                        if (viewState.isFromOrderDetailScreen == false) Modifier else Modifier.background(
                            colorResource(id = R.color.light_gray),
                            RoundedCornerShape(5.dp)
                        )
                    // In read-only mode the check color switches to white so that it contrasts
                    // with the gray background set just above.
                    A101Checkbox(
                        checked = viewState.warrantOfAttorneyIsChecked,
                        onCheckedChange = WarrantOfAttorneyToggleHandler(viewState, onViewEvent),
                        modifier = checkBoxModifier,
                        enabled = viewState.isFromOrderDetailScreen == false,
                        color = if (viewState.isFromOrderDetailScreen == false) colorResource(id = R.color.blue) else colorResource(
                            id = R.color.white
                        )
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // The same AnnotatedString instance is given to the ClickableText and to its
                    // click handler, so the character offset reported on a click indexes into
                    // exactly this text.
                    val clickableTextSecond = getAnnotatedString(
                        mainText = stringResource(id = R.string.warrant_of_attorney_text),
                        annotatedTextFirst = stringResource(id = R.string.warrant_of_attorney_annotated_text),
                        annotatedTextStyleFirst = SpanStyle(color = colorResource(id = R.color.blue)),
                    )
                    // ClickableText reports the character offset of the tap, and the handler
                    // decides from that offset what was hit.
                    ClickableText(
                        text = clickableTextSecond,
                        onClick = PolicyLinkClickHandler2(clickableTextSecond, onViewEvent),
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        )
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This is the same read-only background rule as the checkbox row above,
                    // applied to the explicit consent checkbox.
                    val checkBoxModifier =
                        if (viewState.isFromOrderDetailScreen == false) Modifier else Modifier.background(
                            colorResource(id = R.color.light_gray),
                            RoundedCornerShape(5.dp)
                        )
                    A101Checkbox(
                        checked = viewState.explicitConsentIsChecked,
                        onCheckedChange = ExplicitConsentToggleHandler(viewState, onViewEvent),
                        modifier = checkBoxModifier,
                        enabled = viewState.isFromOrderDetailScreen == false,
                        color = if (viewState.isFromOrderDetailScreen == false) colorResource(id = R.color.blue) else colorResource(
                            id = R.color.white
                        )
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // The explicit consent sentence is built from two annotated parts, each with
                    // its own blue span, which are joined into one clickable text below.
                    val clickableTextSecondFirst = getAnnotatedString(
                        mainText = stringResource(id = R.string.explicit_consent_text),
                        annotatedTextFirst = stringResource(id = R.string.explicity_consent_annotated_first),
                        annotatedTextStyleFirst = SpanStyle(color = colorResource(id = R.color.blue)),
                    )
                    val clickableTextSecondSecond = getAnnotatedString(
                        mainText = stringResource(id = R.string.explicit_consent_text_second),
                        annotatedTextFirst = stringResource(id = R.string.explicit_consent_text_query),
                        annotatedTextStyleFirst = SpanStyle(color = colorResource(id = R.color.blue)),
                    )
                    // The first part's length is the offset where the second part begins in the
                    // joined text. If the first part has 40 characters, a tap at offset 45 falls
                    // in the second part at its offset 5.
                    val totalLength = clickableTextSecondFirst.length
                    // The + operator on AnnotatedString keeps both parts' span styles, shifting
                    // the second part's ranges by totalLength.
                    val concat = clickableTextSecondFirst + clickableTextSecondSecond
                    ClickableText(
                        text = concat,
                        onClick = PolicyLinkClickHandler(totalLength, clickableTextSecondFirst, clickableTextSecondSecond, onViewEvent),
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        )
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This row has no checkbox. It is a single clickable text with one blue span,
                    // and taps on it are routed through its own handler.
                    val clickableTextThird = getAnnotatedString(
                        mainText = stringResource(id = R.string.clarification_text_kurban),
                        annotatedTextFirst = stringResource(id = R.string.clarification_text_kurban_annotated),
                        annotatedTextStyleFirst = SpanStyle(color = colorResource(id = R.color.blue)),
                    )
                    ClickableText(
                        text = clickableTextThird,
                        onClick = ClarificationClickHandler(clickableTextThird, onViewEvent),
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        )
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                // Only a value of exactly true selects the OK label. The values false and null
                // both show the save label.
                val buttonText =
                    if (viewState.isFromOrderDetailScreen == true) stringResource(id = R.string.ok_capital) else stringResource(
                        id = R.string.save
                    )
                // isButtonEnable is evaluated on the current state at each recomposition, so the
                // button's enabled status follows every field and checkbox change.
                A101Button(
                    onClick = SaveButtonClickHandler(onViewEvent),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = viewState.isButtonEnable(),
                    text = buttonText
                )
            }
        }
    }
}

/**
 * The suppression silences a static-analysis rule named MagicNumber for this literal.
 */
@Suppress("MagicNumber")
const val TelNoLengthLimit = 10

/**
 * The same rule is suppressed here, for a limit of 45 characters.
 */
@Suppress("MagicNumber")
const val LengthCharLimit = 45

/**
 * The prefix is 6 characters long. prefixTransformation passes that length to the offset mapping,
 * which shifts every cursor position by it.
 */
const val TelNoPrefix = "(+90) "

// Shows the country code in front of the entered phone number
val prefixTransformation: VisualTransformation = VisualTransformation { text ->
    TransformedText(
        text = AnnotatedString(TelNoPrefix) + text,
        offsetMapping = prefixOffsetMapping(TelNoPrefix.length)
    )
}

/**
 * The mapping is valid only when the transformed text equals the prefix followed by the unchanged
 * original. Any other text change inside the transformation would make these offsets wrong.
 */
fun prefixOffsetMapping(prefixLength: Int): OffsetMapping = object : OffsetMapping {
    // Every original offset, including the end of the text, moves right by the prefix length. With
    // the 6-character prefix, the end of the 3-digit "123" moves from 3 to 9, which is also the
    // transformed text's length.
    override fun originalToTransformed(offset: Int): Int {
        return offset + prefixLength
    }

    // This is the inverse of originalToTransformed. Transformed offset 9 maps back to original 3,
    // and transformed 6, just after the prefix, or any offset inside the prefix, maps back to 0.
    override fun transformedToOriginal(offset: Int): Int {
        return (offset - prefixLength).coerceAtLeast(0)
    }
}

/**
 * The preview uses a default-constructed state and an event callback that drops every event. It
 * therefore shows whichever view and fields those default values select.
 */
@Preview
@Composable
private fun KurbanInformationScreenPreview() {
    A101Theme {
        KurbanInformationScreen(
            viewState = KurbanInformationScreenViewState(),
            onViewEvent = {}
        )
    }
}
