/*
 * Builds the body of a subscription bottom sheet: an illustration, a title and description, an
 * email field, a consent checkbox beside a tappable sentence, a continue button and a footer text
 * with a tappable link. The caller owns the two MutableState flags. The email field reports
 * validity into emailValid, and the checkbox writes consentChecked before forwarding the value to
 * onConsentChange. The continue button reads both flags on every recomposition. Taps on the two
 * texts are turned into callbacks by testing the character offset against half-open index ranges
 * that the caller supplies.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Checkbox

@Composable
internal fun ColumnScope.SubscribeBannerSheetContent(
    modifier: Modifier,
    emailValue: TextFieldValue,
    onEmailChange: (TextFieldValue) -> Unit,
    consentChecked: MutableState<Boolean>,
    emailValid: MutableState<Boolean>,
    onContinueClick: () -> Unit,
    consentText: AnnotatedString,
    linkStart: Int,
    linkEnd: Int,
    onLinkClick: () -> Unit,
    onConsentChange: (Boolean) -> Unit,
    spanStart: Int,
    spanEnd: Int,
    onSpanClick: () -> Unit,
    spanText: String,
    spanTag: String,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_subscribe_banner),
            contentDescription = "",
            modifier = Modifier.padding(horizontal = 72.dp)
        )

        Text(
            text = stringResource(id = R.string.subscribe_to_banners_title),
            modifier = Modifier.padding(start = 40.dp, end = 40.dp, bottom = 8.dp, top = 24.dp),
            color = colorResource(id = R.color.black),
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(id = R.string.subscribe_to_banners_desc),
            modifier = Modifier.padding(bottom = 24.dp),
            color = colorResource(id = R.color.black),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
            textAlign = TextAlign.Center
        )

        // The validity lambda is remembered without keys, so one instance survives recompositions.
        // Its only job is to store the reported validity in emailValid, which the continue button
        // then reads.
        EmailTextField(
            value = emailValue,
            onValueChange = onEmailChange,
            onValid = remember { { valid -> emailValid.value = valid } }
        )


        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The handler is rebuilt only when onConsentChange changes. It updates the shared
            // state first, so the button's enabled flag sees the new value during the
            // recomposition that this write triggers. Only then is the caller notified.
            A101Checkbox(
                checked = consentChecked.value,
                onCheckedChange = remember(onConsentChange) {
                    { checked: Boolean ->
                        consentChecked.value = checked
                        onConsentChange(checked)
                    }
                }
            )
            SelectionContainer {
                // spanStart and spanEnd are character offsets into spanText. The range they mark
                // is drawn in blue and also tagged with spanTag.
                val annotatedString = buildAnnotatedString {
                    append(spanText)
                    addStyle(
                        style = SpanStyle(color = colorResource(id = R.color.blue)),
                        start = spanStart,
                        end = spanEnd
                    )

                    // The click handler below tests only the offset range and never reads this
                    // annotation. Changing the tag or annotation therefore does not change which
                    // taps fire onSpanClick.
                    addStringAnnotation(
                        tag = "ExplicitConsentSubscribe",
                        annotation = spanTag,
                        start = spanStart,
                        end = spanEnd
                    )
                }
                ClickableText(
                    text = annotatedString,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        lineHeight = 17.sp
                    ),
                    onClick = { offset ->
                        if (offset in spanStart until spanEnd) {
                            onSpanClick()
                        }
                    },
                )
            }

        }


        // Enabled only when both flags are true. For example, a valid email with the box unchecked
        // leaves the button disabled until the box is ticked.
        A101Button(
            text = stringResource(id = R.string.continue_capital),
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            enabled = consentChecked.value && emailValid.value
        )

        // consentText is built by the caller, and linkStart and linkEnd index into it. As with the
        // span above, offsets from linkStart up to, but not including, linkEnd trigger
        // onLinkClick.
        ClickableText(
            text = consentText,
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                lineHeight = 17.sp
            ),
            onClick = { offset ->
                if (offset in linkStart until linkEnd) {
                    onLinkClick()
                }
            },
        )

        // Keeps fixed space below the footer text at the bottom of the sheet.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
