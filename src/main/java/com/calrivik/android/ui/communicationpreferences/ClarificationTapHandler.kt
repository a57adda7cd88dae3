/*
 * Maps a tap position to a character offset in laid-out text and turns tagged annotations at that
 * offset into screen events.
 */
package com.calrivik.android.ui.communicationpreferences

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

class ClarificationTapHandler(
    private val layoutResultState: MutableState<TextLayoutResult?>,
    private val annotatedText: AnnotatedString,
    private val onEvent: (CommunicationPreferencesEvent) -> Unit
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val result = layoutResultState.value
        // Until a layout result is stored the state holds null, and taps are ignored.
        if (result != null) {
            val position = result.getOffsetForPosition(offset)
            // A zero-width range at the tapped character matches only annotations covering it.
            val clarificationAnnotation = annotatedText.getStringAnnotations("CLARIFICATION", position, position).firstOrNull()
            if (clarificationAnnotation != null) {
                onEvent(CommunicationPreferencesEvent.OnClarificationClicked)
            }
            // Checked separately from the first tag, so a character carrying both tags emits both
            // events, clarification first.
            val consentAnnotation = annotatedText.getStringAnnotations("EXPLICIT_CONSENT", position, position).firstOrNull()
            if (consentAnnotation != null) {
                onEvent(CommunicationPreferencesEvent.OnOpenConsentClicked)
            }
        }
    }
}
