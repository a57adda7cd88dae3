/*
 * Builds the communication preferences screen in Compose. The route composable collects view model
 * state and one-off effects, turns effects into navigation callbacks, and shows dialogs and a
 * bottom sheet chosen by boolean flags in that state. The stateless screen draws a scaffold with a
 * top bar and content. Reusable pieces draw a tappable annotated info text and a title and
 * description row with a switch. User actions go back as CommunicationPreferencesEvent values
 * through the view model's onEvent, and the state it emits decides which overlays appear.
 */
package com.calrivik.android.ui.communicationpreferences

import android.annotation.SuppressLint
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101ConfirmationDialog
import com.calrivik.android.core.designsystem.component.A101Dialog
import com.calrivik.android.core.designsystem.component.A101Switch
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.theme.A101Theme

/**
 * Connects the view model to navigation. Each overlay below shows only while its state flag is
 * true, so closing it depends on the view model clearing that flag after the matching event.
 */
@SuppressLint("ComposeModifierMissing")
@Composable
fun CommunicationPreferencesRoute(
    navigateBack: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToInAppBrowser: (String) -> Unit,
    model: CommunicationPreferencesViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, so state updates are not collected while the screen is in the background.
    val uiState by model.state.collectAsStateWithLifecycle()

    // Keyed on the effect flow instance, so the collector starts once and restarts only if the
    // view model exposes a different flow; each collected effect triggers exactly one callback.
    LaunchedEffect(model.effect) {
        model.effect.collect { effect ->
            when (effect) {
                is CommunicationPreferencesEffect.GoToBack -> navigateBack()
                is CommunicationPreferencesEffect.GoToInAppBrowser -> {
                    // A null content becomes an empty string, so the browser callback always
                    // receives a non-null value.
                    navigateToInAppBrowser(effect.content.orEmpty())
                }
                is CommunicationPreferencesEffect.NavigateToSignIn -> navigateToSignIn()
            }
        }
    }

    // Confirmation dialog
    if (uiState.isShowChangePreferencesDialog) {
        // Kept in a local so the negative button sends the dismiss event while the positive button
        // sends the confirm event.
        val onDismiss = { model.onEvent(
            CommunicationPreferencesEvent.OnChangePreferencesDialogDismiss
        ) }
        // Confirms turning a preference off. Choosing yes sends OnConfirmDisablePreference, and
        // the view model decides what follows.
        A101ConfirmationDialog(
            title = stringResource(R.string.are_you_sure),
            description = stringResource(R.string.disable_communication_pref_warning_desc),
            positiveButtonText = stringResource(R.string.yes_i_am_sure),
            negativeButtonText = stringResource(R.string.give_up_capital),
            positiveAction = {
                model.onEvent(
                    CommunicationPreferencesEvent.OnConfirmDisablePreference
                )
            },
            negativeAction = onDismiss,
            imageId = R.drawable.ic_80_question
        )
    }
    
    // Email verification required dialog
    if (uiState.isShowEmailValidationDialog) {
        // Title and text come from the view model's friendlyMessage and fall back to empty strings
        // when it is null, so the dialog still renders.
        A101ConfirmationDialog(
            title = uiState.friendlyMessage?.title ?: "",
            description = uiState.friendlyMessage?.message ?: "",
            positiveButtonText = stringResource(R.string.verify),
            negativeButtonText = stringResource(R.string.give_up_capital),
            positiveAction = {
                model.onEvent(
                    CommunicationPreferencesEvent.EmailValidationClick
                )
            },
            negativeAction = {
                model.onEvent(
                    CommunicationPreferencesEvent.OnEmailValidationDialogDismiss
                )
            },
            imageId = R.drawable.ic_80_question
        )
    }

    // Success dialog, which also uses friendlyMessage with empty-string fallbacks; its button area
    // holds a clickable privacy policy line instead of buttons.
    if (uiState.isShowSuccessDialog) {
        A101Dialog(
            title = uiState.friendlyMessage?.title ?: "",
            description = uiState.friendlyMessage?.message ?: "",
            icon = R.drawable.ic_success,
            onDismiss = {
                model.onEvent(
                    CommunicationPreferencesEvent.OnSuccessModalDismiss
                )
            },
            buttons = {

                SpannableText(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    text = stringResource(R.string.privacy_policy_must_read),
                    handleClickActionOnTextFromIndex = { index ->

                        if (index != -1)
                        {
                            // Sent for any index other than -1 reported by SpannableText.
                            // spanBlockerPart passes the length of the privacy policy string as
                            // measured in the current locale.
                            model.onEvent(CommunicationPreferencesEvent.OnClarificationClicked)
                        }
                    },
                    spanBlockerPart = stringResource(R.string.privacy_policy).length,
                    spanBlockerStyle = SpanStyle(
                        color = colorResource(id = R.color.black),
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.tt_fors)),
                        fontSize = 14.sp,
                        textDecoration = TextDecoration.Underline,
                    )
                )
            },
        )
    }

    // Failure sheet; a missing title or message is passed as null to errorTitle and errorMessage.
    if (uiState.isShowFail) {
        // OnFailModalDismiss is built with parentheses, so each dismiss sends a new instance.
        FailMessageBottomSheet(
            title = errorTitle(uiState.friendlyMessage?.title),
            message = errorMessage(uiState.friendlyMessage?.message),
            onDismiss = {
                model.onEvent(
                    CommunicationPreferencesEvent.OnFailModalDismiss()
                )
            }
        )
    }

    // The screen is always composed; the overlays above are drawn on top of it when their flags
    // are set.
    CommunicationPreferencesScreen(
        state = uiState,
        onEvent = model::onEvent
    )
}

/**
 * Stateless: it renders only from the given state and reports every action through onEvent, so
 * previews can drive it without a view model.
 */
@Composable
fun CommunicationPreferencesScreen(
    state: CommunicationPreferencesUiState,
    onEvent: (CommunicationPreferencesEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Show loading dialog when needed
    LoadingDialog(visible = state.isLoading)

    // Container and content colors are both white. The navigation bar inset is applied to the
    // caller's modifier.
    Scaffold(
        modifier = modifier.navigationBarsPadding(),
        topBar = {
            TopAppBarComposable(
                onEvent = onEvent
            )
        },
        containerColor = colorResource(id = R.color.white),
        contentColor = colorResource(id = R.color.white)
    ) {
        // CommunicationPreferencesContent returns a function that is invoked with the scaffold's
        // content padding, so the content can respect the top bar.
        CommunicationPreferencesContent(
            state = state,
            onEvent = onEvent
        ).invoke(it)
    }
}

@Composable
@Preview(
    showBackground = true
)
/**
 * Preview of the anonymous variant inside the app theme.
 */
fun CommunicationPreferencesScreenAnonymousPreview() {
    A101Theme {
     AnonymousPreviewContent()
    }
}

@Composable
@Preview(
    showBackground = true
)
/**
 * Preview of the logged-in variant inside the app theme.
 */
fun CommunicationPreferencesScreenLoggedInPreview() {
    A101Theme {
        LoggedInPreviewContent()
    }
}

/**
 * Draws the info paragraph with two tappable blue phrases and maps taps on them to events by using
 * string annotations.
 */
@Composable
fun CommunicationTextInfo(modifier: Modifier = Modifier, onEvent: (CommunicationPreferencesEvent) -> Unit) {
    // All three strings come from resources, so they must stay consistent in every locale for the
    // phrases to be found.
    val fullText = stringResource(R.string.communicitation_preferences_texts_info)
    val clarificationText = stringResource(R.string.clarification_lowercase)
    val explicitConsentText = stringResource(R.string.explicit_consent_lowercase)
    
    // Appends the full text once, then adds style and annotations over index ranges within it.
    val annotatedString = buildAnnotatedString {
        append(fullText)
        
        // Style the clarification part in blue and make it clickable
        val explicitConsentStartIndex = fullText.indexOf(clarificationText)
        // This index holds the start of the clarification phrase. indexOf is case-sensitive and
        // matches only the first occurrence. For example, "Read the clarification text" with
        // phrase "clarification" gives start 9 and end 22. If the phrase is missing, -1 skips both
        // styling and tapping.
        if (explicitConsentStartIndex != -1) {
            val explicitConsentEndIndex = explicitConsentStartIndex + clarificationText.length
            addStyle(
                style = SpanStyle(color = colorResource(id = R.color.blue)),
                start = explicitConsentStartIndex,
                end = explicitConsentEndIndex
            )
            // The tag is what the tap handler looks up; the annotation value itself is never read.
            addStringAnnotation(
                tag = "CLARIFICATION",
                annotation = "clarification_link",
                start = explicitConsentStartIndex,
                end = explicitConsentEndIndex        
            )
        }
        
        // Style and annotate "Açık Rıza" part
        val consentStartIndex = fullText.indexOf(explicitConsentText)
        // Same lookup for the explicit consent phrase, with the same -1 rule.
        if (consentStartIndex != -1) {
            val consentEndIndex = consentStartIndex + explicitConsentText.length
            addStyle(
                style = SpanStyle(color = colorResource(id = R.color.blue)),
                start = consentStartIndex,
                end = consentEndIndex
            )
            // If the two phrases overlap, the tap handler checks CLARIFICATION first, so that
            // event wins.
            addStringAnnotation(
                tag = "EXPLICIT_CONSENT",
                annotation = "explicit_consent_link",
                start = consentStartIndex,
                end = consentEndIndex        
            )
        }
    }
    
    // Filled by onTextLayout. It stays null until the first layout, and taps that arrive before
    // then do nothing.
    var textLayoutResultState by remember { mutableStateOf<TextLayoutResult?>(null) }

    // pointerInput keyed on Unit sets up the gesture detector once and does not restart it on
    // recomposition.
    BasicText(
        text = annotatedString,
        modifier = modifier
            .pointerInput(key1 = Unit) {
                // getOffsetForPosition maps the tap to the nearest character offset.
                // getStringAnnotations with equal start and end returns the annotations whose
                // range covers that offset.
                detectTapGestures { offset ->
                    textLayoutResultState?.let { layoutResult ->
                        val characterIndex = layoutResult.getOffsetForPosition(offset)
                        
                        // Check for CLARIFICATION annotation
                        val clarificationAnnotations = annotatedString.getStringAnnotations("CLARIFICATION", characterIndex, characterIndex)
                        // The first matching tag sends its event and returns, so one tap never
                        // sends both events.
                        if (clarificationAnnotations.isNotEmpty()) {
                            onEvent(CommunicationPreferencesEvent.OnClarificationClicked)
                            return@detectTapGestures
                        }
                        
                        // Check for EXPLICIT_CONSENT annotation
                        val consentAnnotations = annotatedString.getStringAnnotations("EXPLICIT_CONSENT", characterIndex, characterIndex)
                        // Reached only when the tap is not on the clarification phrase. A tap
                        // outside both phrases sends nothing.
                        if (consentAnnotations.isNotEmpty()) {
                            onEvent(CommunicationPreferencesEvent.OnOpenConsentClicked)
                            return@detectTapGestures
                        }
                    }
                }
            },
        style = TextStyle(
            color = colorResource(id = R.color.dark_gray),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.tt_fors))
        ),
        onTextLayout = { result ->
            textLayoutResultState = result
        }
    )
}

/**
 * Stateless row. The caller owns checked and receives the toggled value through onToggle. The
 * title and description defaults only fill in when the caller omits them.
 */
@Composable
fun PreferencesSection(
    modifier: Modifier = Modifier,
    title: String = "Preferences",
    description: String = "Manage your preferences here",
    onToggle: (Boolean) -> Unit = {},
    checked: Boolean = false
) {
    // SpaceBetween with a weight-1 text column gives the text all remaining width. This keeps the
    // switch at the right edge, with 16dp end padding between them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Text column with title and description
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            A101Text(
                text = title,
                style = TextStyle(
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                ),
                color = colorResource(id = R.color.black)
            )

            // A 2dp gap between the title and the description.
            Spacer(modifier = Modifier.height(2.dp))

            A101Text(
                text = description,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors)),
                ),
                color = colorResource(id = R.color.black)
            )
        }

        // Toggle switch
        A101Switch(
            onCheckedChange = { onToggle(it) },
            checked = checked
        )
    }
}
