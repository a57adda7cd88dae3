/*
 * Renders the OTV information form as one vertically scrolling column. It shows name and surname
 * side by side, then the TCKN, birthday and identity-type fields, the serial number, use-type
 * radio buttons, an optional corporate section, a policy notice and a save button. All displayed
 * values, error flags and the button's enabled state are read from the
 * OtvInformationScreenViewState passed in. Every user action is routed through a small handler
 * object built with onEvent, so the composable keeps no form state of its own beyond the scroll
 * position.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.getAnnotatedString
import com.calrivik.android.core.designsystem.component.A101BasicTextField
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101ClickableField
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * Stateless apart from scrolling: recomposing with a new state is the only way the form's contents
 * change.
 */
@Composable
fun OtvInformationContent(state: OtvInformationScreenViewState, onEvent: (OtvInformationScreenEvent) -> Unit) {
    // The same scrollState drives verticalScroll below and is handed to ScrollToBottomEffect, so
    // the effect moves this column.
    val scrollState = rememberScrollState()

    // Re-run the scroll effect whenever the corporate section is shown or hidden
    LaunchedEffect(key1 = state.useType == UseType.CORPORATE, block = { ScrollToBottomEffect(scrollState) })
    // verticalScroll comes first, so the navigation-bar inset and the 16 dp padding are applied to
    // the scrolled content rather than to the viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .navigationBarsPadding()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both fields use weight .5f, so they split evenly whatever row width remains after
            // the 16 dp spacer. The focus handler receives the current state, and a fresh instance
            // is built on every recomposition.
            A101BasicTextField(
                modifier = Modifier
                    .weight(.5f)
                    .onFocusChanged(NameFocusChangeHandler(state, onEvent)),
                value = state.name,
                onValueChange = NameValueChangeHandler(onEvent),
                label = stringResource(id = R.string.name_required),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                isError = state.nameHasError,
                errorMessage = stringResource(id = R.string.name_warning_text)
            )

            Spacer(modifier = Modifier.width(16.dp))

            // Surname reuses name_warning_text as its error message, so both fields show the same
            // warning text.
            A101BasicTextField(
                modifier = Modifier
                    .weight(.5f)
                    .onFocusChanged(SurnameFocusHandler(state, onEvent)),
                value = state.surname,
                onValueChange = SurnameChangeHandler(onEvent),
                label = stringResource(id = R.string.surname_required),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                isError = state.surnameHasError,
                errorMessage = stringResource(id = R.string.name_warning_text)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // For example, tckn "1234" (length 4) with tcknHasError shows tc_no_warning_text, while an
        // 11-character value with the error flag set shows tc_no_invalid_warning_text.
        A101BasicTextField(
            modifier = Modifier.onFocusChanged(TcknFocusHandler(state, onEvent)),
            value = state.tckn,
            onValueChange = TcknChangeHandler(onEvent),
            label = stringResource(id = R.string.tckn_required),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            isError = state.tcknHasError,
            // Fewer than 11 digits means incomplete, otherwise the number itself is invalid
            errorMessage = if (state.tckn.length < 11) stringResource(
                id = R.string.tc_no_warning_text
            ) else stringResource(id = R.string.tc_no_invalid_warning_text)
        )
        Spacer(modifier = Modifier.height(16.dp))

        // A null birthDay shows an empty field. Taps go through clickableWithoutRipple to
        // DatePickerClickHandler, so the date is never typed here.
        A101ClickableField(
            value = state.birthDay?.UIDate ?: "",
            false,
            "",
            label = stringResource(id = R.string.birthday_required),
            modifier = Modifier.clickableWithoutRipple(DatePickerClickHandler(onEvent))
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Same pattern as the birthday field: a null identityType shows an empty field, and
        // selection starts from IdentityTypeClickHandler.
        A101ClickableField(
            value = state.identityType?.text ?: "",
            false,
            "",
            label = stringResource(id = R.string.identity_type_required),
            modifier = Modifier.clickableWithoutRipple(IdentityTypeClickHandler(onEvent))
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Uses ImeAction.Done, unlike the Next action on the text fields above.
        A101BasicTextField(
            modifier = Modifier.onFocusChanged(SerialNumberFocusHandler(state, onEvent)),
            value = state.serialNumber,
            onValueChange = SerialNumberChangeHandler(onEvent),
            label = stringResource(id = R.string.serial_number_required),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            isError = state.serialNoHasError,
            errorMessage = stringResource(id = R.string.serial_no_warning_text)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The selected radio reflects state.useType, and changes are sent out through
        // UseTypeChangeHandler rather than stored locally.
        UseTypeRadioButtons(onCheckedChange = UseTypeChangeHandler(onEvent), type = state.useType)

        // Switching to or from CORPORATE also flips the LaunchedEffect key above, which restarts
        // the scroll effect.
        if (state.useType == UseType.CORPORATE) {
            CorporateInformationSection(state, onViewEvent = onEvent)
        }

        Spacer(modifier = Modifier.height(16.dp))
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The info icon has an empty content description.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_info_blue),
                contentDescription = "",
                tint = colorResource(id = R.color.blue)
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The annotated string is built once per composition and shared with
            // PrivacyPolicyClickHandler. ClickableText hands the tapped character offset to that
            // handler, which holds this same text.
            val annotatedString = getAnnotatedString(
                mainText = stringResource(id = R.string.otv_description),
                annotatedTextFirst = stringResource(id = R.string.otv_description_clickable_policy),
                annotatedTextStyleFirst = SpanStyle(
                    color = colorResource(id = R.color.blue)
                )
            )
            ClickableText(
                text = annotatedString,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                ),
                onClick = PrivacyPolicyClickHandler(annotatedString, onEvent)
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Enabled only when state.isButtonEnable() returns true; the check lives on the state, not
        // in this composable.
        A101Button(
            onClick = SaveButtonClickHandler(onEvent),
            modifier = Modifier.fillMaxWidth(),
            enabled = state.isButtonEnable(),
            text = stringResource(id = R.string.save)
        )
    }
}
