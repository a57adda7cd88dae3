/*
 * Renders a FAQ accordion: each topic's title followed by its questions as tappable cards.
 * KurbanLandingPageFaq owns the only shared state, the key of the open question, and gives each
 * card an expanded flag and a tap callback that toggles that key. KurbanFaqItem draws the card
 * and, when it is expanded with a non-empty answer, hands the answer to KurbanFaqSubItems.
 * Question and answer strings go through toHtml before HtmlText draws them.
 */
package com.calrivik.android.ui.compose.online.kurban.landing

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.toHtml
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.htmltext.HtmlText
import com.calrivik.android.data.remote.model.output.FAQContent
import com.calrivik.android.data.remote.model.output.FAQQuestion
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun KurbanLandingPageFaq(
    list: ImmutableList<FAQContent>?,
    modifier: Modifier = Modifier
) {
    // Holds the question text of the open card, with the empty string meaning none is open.
    // Because it is a single value, opening one card closes the previous one. remember keeps it
    // across recompositions but not across configuration changes.
    val selectedId = remember { mutableStateOf("") }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null list draws an empty Column, and a topic with null questions shows only its title.
        list?.iterator()?.forEach { item ->

            A101Text(
                text = "${item.topic}",
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    lineHeight = 22.sp
                )
            )
            // The key is the interpolated question text, so a null question becomes the key
            // "null". Cards with identical text, even under different topics, open and close
            // together. For example, with "first question 1" open, tapping "first question 2"
            // replaces the key and swaps which card is open.
            item.questions?.forEach {question ->
                KurbanFaqItem(
                    question = question.question ?: "",
                    answer = question.answer ?: "",
                    expanded = selectedId.value == "${question.question}"
                ) {
                    // Tapping the open item collapses it, any other tap opens the tapped one
                    selectedId.value = if (selectedId.value == "${question.question}") "" else "${question.question}"
                }
            }

        }
    }
}


/**
 * Only expanded == true opens the card, so null behaves like false. The modifier parameter is
 * applied to the inner Row, not to the card itself.
 */
@Composable
fun KurbanFaqItem(
    question: String,
    answer: String?,
    modifier: Modifier = Modifier,
    expanded: Boolean? = false,
    onTapped: () -> Unit
) {
    // animateContentSize comes last in the chain so the height change is animated when the answer
    // appears or disappears.
    Column(
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.white),
                shape = RoundedCornerShape(16.dp)
            )
            .border(1.dp, colorResource(id = R.color.light_gray))
            .padding(16.dp)
            .clickableWithoutRipple {
                onTapped()
            }
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the question all the width the icon does not need, so long text
            // wraps rather than pushing the icon off the row.
            HtmlText(
                text = "$question".toHtml().toString(),
                textStyle = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    lineHeight = 20.sp
                ),
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black)
            )

            // Shows the minus icon while expanded and the plus icon otherwise, following the same
            // flag that decides whether the answer is drawn.
            Icon(
                imageVector = if (expanded == true) {
                    ImageVector.vectorResource(id = R.drawable.ic_minus)
                } else {
                    ImageVector.vectorResource(id = R.drawable.ic_faq_plus)
                },
                contentDescription = "expandable icon",
                modifier = Modifier
            )
        }

        // Both conditions must hold, so an expanded card with a null or empty answer shows only
        // its question row. The answer is passed through toHtml and back to a string before it is
        // drawn.
        if (!answer.isNullOrEmpty() && expanded == true) {
            KurbanFaqSubItems(answer.toHtml().toString())
        }


    }

}


/**
 * The 8dp top padding separates the answer from the question row above it. For null or empty text
 * only the empty padded Column is laid out.
 */
@Composable
fun KurbanFaqSubItems(text: String?, modifier: Modifier = Modifier) {

    Column(
        modifier = modifier
            .padding(top = 8.dp)
            .background(color = colorResource(id = R.color.white)),
    ) {
        if (!text.isNullOrEmpty()) {

            HtmlText(
                text = text,
                textStyle = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    lineHeight = 20.sp
                ),
                color = colorResource(id = R.color.dark_gray)
            )

        }
    }
}


/**
 * Three sample topics with four, two and one questions. All cards start collapsed because the
 * shared key begins empty.
 */
@Composable
@Preview
fun KurbanLandingPageFaqPreview() {
    val sampleFaqContent = persistentListOf(
        FAQContent(
            topic = "first topic",
            questions = listOf(
                FAQQuestion(
                    question = "first question 1",
                    answer = "first answer 1"
                ),
                FAQQuestion(
                    question = "first question 2",
                    answer = "first answer 2"
                ),
                FAQQuestion(
                    question = "first question 3",
                    answer = "first answer 3"
                ),
                FAQQuestion(
                    question = "first question 4",
                    answer = "first answer 4"
                )
            )
        ),
        FAQContent(
            topic = "second topic ",
            questions = listOf(
                FAQQuestion(
                    question = "second question 1",
                    answer = "second answer 1"
                ),
                FAQQuestion(
                    question = "second question 2",
                    answer = "second answer 2"
                )
            )
        ),
        FAQContent(
            topic = "third topic",
            questions = listOf(
                FAQQuestion(
                    question = "third question 1",
                    answer = "third answer 1"
                )
            )
        )
    )

    KurbanLandingPageFaq(
        list = sampleFaqContent
    )
}
