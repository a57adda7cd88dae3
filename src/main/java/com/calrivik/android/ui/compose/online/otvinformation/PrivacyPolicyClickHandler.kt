/*
 * Turns a tap on annotated text into an OnPrivacyPolicyClicked event.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import androidx.compose.ui.text.AnnotatedString

class PrivacyPolicyClickHandler(
    private val annotatedString: AnnotatedString,
    private val onEvent: (OtvInformationScreenEvent) -> Unit,
) : (Int) -> Unit {
    override fun invoke(int: Int) {
        // The zero-width range at the tapped offset returns every annotation that covers that
        // offset. Any annotation, whatever its tag, fires the event, and a tap on plain text does
        // nothing.
        annotatedString.getStringAnnotations(
            start = int,
            end = int
        ).firstOrNull()?.let {
            onEvent(OtvInformationScreenEvent.OnPrivacyPolicyClicked)
        }
    }
}
