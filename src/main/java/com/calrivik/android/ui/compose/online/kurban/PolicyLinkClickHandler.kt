/*
 * Maps a tap offset in a two-part combined text to a policy event. Offsets inside the first part
 * open the sales conditions, and all later offsets open the explicit consent. Either event is sent
 * only when an annotation covers the offset.
 */
package com.calrivik.android.ui.compose.online.kurban

import androidx.compose.ui.text.AnnotatedString

class PolicyLinkClickHandler(
    private val firstPartLength: Int,
    private val firstPartText: AnnotatedString,
    private val secondPartText: AnnotatedString,
    private val onPolicyClick: (KurbanInformationScreenEvent) -> Unit
) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        // firstPartLength must match the first part's length in the combined text, so with length
        // 10, offset 10 already counts as part of the second part.
        if (offset < firstPartLength) {
            val salesConditionsStartIndex = offset
            val salesConditionsEndIndex = offset
            firstPartText.getStringAnnotations(salesConditionsStartIndex, salesConditionsEndIndex)
                .firstOrNull()
                ?.let {
                    val action = KurbanInformationScreenEvent.OnPolicyAction(AGREEMENT.Sales)
                    onPolicyClick.invoke(action)
                }
        } else {
            // Offsets past the first part are relative to the second part's text
            val explicitConsentStartIndex = offset - firstPartLength
            val explicitConsentEndIndex = offset - firstPartLength
            // For example, with firstPartLength 10, offset 14 queries index 4 of secondPartText.
            secondPartText.getStringAnnotations(explicitConsentStartIndex, explicitConsentEndIndex)
                .firstOrNull()
                ?.let {
                    val action = KurbanInformationScreenEvent.OnPolicyAction(AGREEMENT.Explicit)
                    onPolicyClick.invoke(action)
                }
        }
    }
}
