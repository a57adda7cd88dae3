/*
 * Shows a modal bottom sheet that collects an email for a subscription banner, shows two consent
 * texts with tappable highlighted phrases, and enables a continue button once the email validates.
 * EmailTextField checks the text and reports the result through onValid. The sheet stores that
 * result in its own isValid state, which enables or disables the button. The caller owns the
 * TextFieldValue: it must pass onEmailChange updates back in as value, or the field will not
 * change. Link taps are resolved by looking up string annotations at the tapped character offset.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.isValidEmail
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101ClickableText
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.A101TextField
import com.calrivik.android.core.designsystem.component.LoadingDialog

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscribeBannerModalSheet(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onEmailValid: (Boolean) -> Unit = {},
    onContinueClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onPrivacyClick: () -> Unit = {},
    onEmailChange: (TextFieldValue) -> Unit = {},
    value: TextFieldValue = TextFieldValue(""),
    isLoading: Boolean = false
) {
    val isFocused = remember { mutableStateOf(false) }
    // Starts false, so the continue button is disabled until EmailTextField reports a valid
    // address. It is written from onValid while EmailTextField composes.
    val isValid = remember { mutableStateOf(false) }
    // With partial expansion skipped, the sheet opens fully expanded and has no half-height stop.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val text = stringResource(id = R.string.banners_explicit_consent_subscribe_agreement_policy)
    val clarificationSubscribeAgreementPolicyText = stringResource(id = R.string.banners_clarification_subscribe_agreement_policy)
    val explicitConsentSubscribeText = stringResource(id = R.string.banners_explicit_consent_subscribe)
    // Finds the phrase to highlight inside the full sentence, so the phrase resource must appear
    // in the sentence resource. For example, a phrase of 8 characters starting at index 10 gives
    // the span 10 until 18, since end is exclusive.
    val startIndex = text.indexOf(explicitConsentSubscribeText)
    val endIndex = startIndex + explicitConsentSubscribeText.length

    val clarificationSubscribeText = stringResource(id = R.string.banners_clarification_subscribe)
    val clarificationSubscribeStartIndex = clarificationSubscribeAgreementPolicyText.indexOf(clarificationSubscribeText)
    val clarificationSubscribeEndIndex = clarificationSubscribeStartIndex + clarificationSubscribeText.length

    // The same range gets both the blue style and the tagged annotation, so the highlighted words
    // are exactly the part that reacts to taps.
    val annotatedString = buildAnnotatedString {
        append(clarificationSubscribeAgreementPolicyText)
        addStyle(
            style = SpanStyle(
                color = colorResource(id = R.color.blue),
            ),
            start = clarificationSubscribeStartIndex,
            end = clarificationSubscribeEndIndex
        )
        // This tag must match the one passed to getStringAnnotations in the first clickable text's
        // onClick, or taps never match.
        addStringAnnotation(
            tag = "ClarificationSubscribe",
            annotation = clarificationSubscribeText,
            start = clarificationSubscribeStartIndex,
            end = clarificationSubscribeEndIndex
        )
    }

    // The loading dialog is placed beside the sheet, not inside it, and is driven only by
    // isLoading.
    LoadingDialog(isLoading)

    // The caller's modifier is not applied to the sheet itself but to the content column and its
    // children.
    A101ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier,
        sheetState = modalBottomSheetState,
    ) {
        // navigationBarsPadding keeps the content and the button above the system navigation bar.
        Column(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .navigationBarsPadding()
        ) {
            A101Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.explicit_consent_subscribe_title),
                fontSize = 21.sp,
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    fontSize = 24.sp
                )
            )
            Column(
                modifier = modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // Every validity report updates the local state that gates the button and is also
                // passed on to the caller.
                EmailTextField(
                    modifier = modifier.fillMaxWidth(),
                    value = value,
                    onValueChange = onEmailChange,
                    onValid = {
                        isValid.value = it
                        onEmailValid(it)
                    },
                )
                Spacer(modifier = modifier.height(16.dp))
                // Built inside the column, so it is rebuilt on each recomposition of this block,
                // like annotatedString above.
                val annotatedText = buildAnnotatedString {
                    append(text)
                    addStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.blue),
                        ),
                        start = startIndex,
                        end = endIndex
                    )
                    addStringAnnotation(
                        tag = "ExplicitConsent",
                        annotation = explicitConsentSubscribeText,
                        start = startIndex,
                        end = endIndex
                    )
                }
                // onClick receives the tapped character offset. A lookup with start and end both
                // set to that offset returns only annotations that cover that character. A tap
                // outside the blue phrase gives an empty list, so nothing is called.
                A101ClickableText(
                    text = annotatedString,
                    color = colorResource(id = R.color.dark_gray),
                    fontSize = 12.sp,
                    onClick = { offset ->
                        annotatedString.getStringAnnotations(
                            tag = "ClarificationSubscribe",
                            start = offset,
                            end = offset
                        ).firstOrNull()?.let { annotation ->
                            onPrivacyClick()
                        }
                    }
                )
                Spacer(modifier = modifier.height(16.dp))
                // Same lookup pattern as above, using the ExplicitConsent tag and calling
                // onSecondaryClick instead of onPrivacyClick.
                A101ClickableText(
                    text = annotatedText,
                    color = colorResource(id = R.color.gray),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    onClick = { offset ->
                        annotatedText.getStringAnnotations(
                            tag = "ExplicitConsent",
                            start = offset,
                            end = offset
                        ).firstOrNull()?.let { annotation ->
                            onSecondaryClick()
                        }
                    }
                )
            }
            Spacer(modifier = modifier.height(40.dp))
            // onContinueClick gets no arguments, so the caller reads the email from the value it
            // owns. Taps are possible only while the last reported validity is true.
            A101Button(
                onClick = {
                    onContinueClick()
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = isValid.value,
                text = stringResource(id = R.string.continue_capital)
            )
        }
    }
}

/**
 * Draws an email field with a label that appears on focus and a red border and warning text when
 * the last check failed. It reports each check through onValid.
 */
@Composable
fun EmailTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    onValid: ((Boolean) -> Unit)? = null
) {
    val isFocused = remember { mutableStateOf(false) }
    // Starts true, so a fresh or short entry shows no red border or warning until a real check
    // fails.
    val isValid = remember { mutableStateOf(value = true) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label is shown only while the field has focus.
        if (isFocused.value) {
            A101Text(
                modifier = modifier.padding(bottom = 4.dp),
                text = stringResource(id = R.string.email),
                color = colorResource(id = R.color.black),
                fontSize = 12.sp,
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    fontSize = 24.sp
                )
            )
        }
        // Validation runs only once the text is longer than two characters. Below that, isValid
        // keeps its last value, so the border and warning do not change, and onValid reports
        // false. This runs on every recomposition, so onValid can fire repeatedly with the same
        // result.
        if (value.text.length > 2) {
            // For example, "a@b" has length 3, so it passes the length gate and its result from
            // isValidEmail drives both the border and the warning.
            isValid.value = value.text.isValidEmail()
            onValid?.invoke(isValid.value)
        } else {
            onValid?.invoke(false)
        }
        // requiredHeight keeps the field at 56dp even if the parent's constraints are tighter or
        // looser.
        A101TextField(
            modifier = Modifier
                .requiredHeight(56.dp)
                .background(color = colorResource(id = R.color.white))
                .border(
                    width = 1.dp,
                    color = if (isValid.value) {
                        // Valid or not-yet-checked input gets a light gray border. A failed check
                        // switches it to red.
                        colorResource(id = R.color.light_gray)
                    } else {
                        colorResource(id = R.color.red)
                    },
                    shape = RoundedCornerShape(24)
                )
                .onFocusChanged {
                    // Focus changes recompose the label and the trailing slot below.
                    isFocused.value = it.isFocused
                },
            value = value,
            onValueChange = onValueChange,
            textStyle = TextStyle(
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                fontSize = 14.sp,
                lineHeight = 20.sp
            ),
            trailingIcon = if (!isFocused.value) {
                // While unfocused, a 36dp-wide empty spacer fills the trailing icon slot. While
                // focused, the slot is null and no trailing content is passed.
                @Composable {
                    Spacer(modifier = Modifier.width(36.dp).height(10.dp))
                }
            } else {
                null
            },
        )
        // The warning depends only on isValid, so it stays visible after the text is shortened to
        // two characters or fewer, until a later check passes.
        if (!isValid.value) {
            A101Text(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(id = R.string.email_warning_text),
                color = colorResource(id = R.color.red),
                fontSize = 14.sp,
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    fontSize = 14.sp
                )
            )
        }
    }
}

@Preview
@Composable
private fun EmailTextFieldPreview() {
    // The preview text is longer than two characters, so validation runs on the first composition.
    EmailTextField(value = TextFieldValue("afsasfasf"), onValueChange = {})
}

@Preview
@Composable
private fun SubscribeBannerPreview() {
    // The value "test" has four characters, so the email check runs when the preview renders and
    // sets the button state.
    SubscribeBannerModalSheet(
        onDismiss = {},
        value = TextFieldValue("test")
    )
}
