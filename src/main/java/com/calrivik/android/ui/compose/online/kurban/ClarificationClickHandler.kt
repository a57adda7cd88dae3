/*
 * Turns a tap offset in the clarification text into a Clarification policy event, but only when an
 * annotation covers that offset.
 */
package com.calrivik.android.ui.compose.online.kurban

import androidx.compose.ui.text.AnnotatedString

class ClarificationClickHandler(
    private val clarificationText: AnnotatedString,
    private val onPolicyClick: (KurbanInformationScreenEvent) -> Unit
) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        // Any annotation at the offset counts, since its tag and value are never checked.
        clarificationText.getStringAnnotations(offset, offset).firstOrNull()
            ?.let {
                val action = KurbanInformationScreenEvent.OnPolicyAction(AGREEMENT.Clarification)
                onPolicyClick.invoke(action)
            }
    }
}
