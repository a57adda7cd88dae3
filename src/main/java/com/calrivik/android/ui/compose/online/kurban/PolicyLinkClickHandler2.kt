/*
 * Maps a click offset in the annotated policy text to a policy action event.
 */
package com.calrivik.android.ui.compose.online.kurban

import androidx.compose.ui.text.AnnotatedString

class PolicyLinkClickHandler2(
    val annotatedText: AnnotatedString,
    val onEvent: (KurbanInformationScreenEvent) -> Unit
) : Function1<Int, Unit>{
    override fun invoke(offset: Int) {
        // Any string annotation spanning the offset triggers the event, whatever its tag; each hit
        // sends AGREEMENT.Warrant, and unannotated text sends nothing.
        annotatedText
            .getStringAnnotations(offset, offset)
            .firstOrNull()?.let {
                onEvent.invoke(
                    KurbanInformationScreenEvent.OnPolicyAction(AGREEMENT.Warrant)
                )
            }
    }
}
