/*
 * Renders a block of legal text in which up to six character ranges act as links: each range is
 * colored blue and tagged with an annotation, the result is drawn with ClickableText, and a tap is
 * matched to the range holding its offset, whose string is handed to that link's callback. The
 * guest link is active only for a non-member session and the two insurance links only when
 * hasInsurance is true, and both conditions are checked when styling and again when a tap arrives.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.data.util.Session

/**
 * Each start and end pair marks a range of fullText, start inclusive and end exclusive, and goes
 * with the callback and string listed after it.
 */
class CheckoutSummaryText(
    val preliminaryStart: Int,
    val preliminaryEnd: Int,
    val onClickLinkPreliminaryInformation: (String) -> Unit,
    val PreliminaryInformation: String,

    val contractStart: Int,
    val contractEnd: Int,
    val onClickLinkMSS: (String) -> Unit,
    val DistanceSalesContract: String,

    val ss: Int,
    val onClickLinkSSEnd: Int,
    val onClickLinkSS: (String) -> Unit,
    val DistanceSalesContract2: String,

    val onClickLinkFextStart: Int,
    val onClickLinkFextEnd: Int,
    val onClickLinkFext: (String) -> Unit,
    val GuestClarificationText: String,

    val startIS: Int,
    val endIS: Int,
    val onClickLinkIS: (String) -> Unit,
    val InsuranceInformation: String,

    val startISC: Int,
    val endISC: Int,
    val onClickISC: (String) -> Unit,
    val InsuranceClarification: String,

    val fullText: String,
    val hasInsurance: Boolean
) {
    @Composable
    operator fun invoke() {
        // Built anew in each composition, since colorResource is a composable call and can only be
        // read here.
        val stringLinks = AnnotatedString.Builder().apply {
            append(fullText)
            addStyle(SpanStyle(color = colorResource(R.color.blue)), preliminaryStart, preliminaryEnd)
            // The tag and annotation are attached to the text, but the tap handler below picks
            // links by offset alone and never reads them.
            addStringAnnotation(
                tag = "PreliminaryInformation",
                annotation = PreliminaryInformation,
                start = preliminaryStart,
                end = preliminaryEnd
            )

            addStyle(SpanStyle(color =  colorResource(R.color.blue)), contractStart, contractEnd)
            addStringAnnotation(
                tag = "DistanceSalesContract",
                annotation = DistanceSalesContract,
                start = contractStart,
                end = contractEnd
            )
            // Without this gate the guest range stays plain text, and taps inside it are ignored
            // below as well.
            if (Session.isNonMemberUser()) {
                addStyle(SpanStyle(color = colorResource(R.color.blue)), onClickLinkFextStart, onClickLinkFextEnd)
                addStringAnnotation(
                    tag = "GuestClarificationText",
                    annotation = GuestClarificationText,
                    start = onClickLinkFextStart,
                    end = onClickLinkFextEnd
                )
            }

            // Second contract link, styled like the first and given the same tag; a tap in it
            // passes DistanceSalesContract2 to onClickLinkSS.
            addStyle(SpanStyle(color = colorResource(R.color.blue)), ss, onClickLinkSSEnd)
            addStringAnnotation(
                tag = "DistanceSalesContract",
                annotation = DistanceSalesContract2,
                start = ss,
                end = onClickLinkSSEnd
            )

            if (hasInsurance) {
                addStyle(SpanStyle(color =  colorResource(R.color.blue)), startIS, endIS)
                addStringAnnotation(
                    tag = "InsuranceInformation",
                    annotation = InsuranceInformation,
                    start = startIS,
                    end = endIS
                )

                addStyle(SpanStyle(color = colorResource(R.color.blue)), startISC, endISC)
                addStringAnnotation(
                    tag = "InsuranceClarification",
                    annotation = InsuranceClarification,
                    start = startISC,
                    end = endISC
                )
            }
        }.toAnnotatedString()

        val font = FontFamily(
            Font(R.font.tt_fors_regular)
        )

        val alPoppinsSmall = TextStyle(
            fontSize = 12.sp,
            fontFamily = font,
            lineHeight = 17.sp
        )

        // Dispatches a tap to the link whose range contains the offset
        val onClick = { offset: Int ->
            when (offset) {
                in preliminaryStart until preliminaryEnd -> {
                    // For example, with preliminaryStart 10 and preliminaryEnd 25, offsets 10 to
                    // 24 land here and offset 25 goes on to the next check.
                    onClickLinkPreliminaryInformation.invoke(PreliminaryInformation)
                }
                in contractStart until contractEnd -> {
                    onClickLinkMSS.invoke(DistanceSalesContract)
                }
                in ss until onClickLinkSSEnd -> {
                    onClickLinkSS.invoke(DistanceSalesContract2)
                }
                in onClickLinkFextStart until onClickLinkFextEnd -> {
                    // The when takes the first range that matches, so an offset inside the guest
                    // range for a member user stops here and does nothing even if a later range
                    // also holds it; overlapping ranges resolve in this branch order, not the
                    // order they were styled.
                    if (Session.isNonMemberUser()) onClickLinkFext.invoke(GuestClarificationText)
                }
                in startIS until endIS -> {
                    if (hasInsurance) onClickLinkIS.invoke(InsuranceInformation)
                }
                in startISC until endISC -> {
                    if (hasInsurance) onClickISC.invoke(InsuranceClarification)
                }
            }
        }

        // Offsets outside every range match no branch, so the tap is ignored.
        ClickableText(text = stringLinks, style = alPoppinsSmall, onClick = onClick)
    }

}
