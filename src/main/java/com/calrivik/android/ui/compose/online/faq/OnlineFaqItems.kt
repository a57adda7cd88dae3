/*
 * Renders an accordion-style FAQ list in which at most one answer is shown at a time. FaqList
 * keeps the open question's text in one remembered state and gives each row an expanded flag by
 * comparing that text with the row's question. FaqItem draws the question, a chevron that rotates
 * with the flag, the answer through FaqSubItems when expanded, and a divider on every row but the
 * last. Taps go back up through onTapped, which rewrites the shared state, so the next
 * recomposition opens or closes rows.
 */
package com.calrivik.android.ui.compose.online.faq

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.htmltext.HtmlText
import com.calrivik.android.data.remote.model.output.Faq
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.collections.immutable.ImmutableList

@Composable
fun FaqItem(
    question: String,
    answer: String?,
    modifier: Modifier = Modifier,
    expanded: Boolean? = false,
    isLast: Boolean = false,
    onTapped: () -> Unit,
) {
    // The chevron animates to 180 degrees only when expanded is exactly true; false and null both
    // leave it at 0.
    val angle = animateFloatAsState(if (expanded == true) 180f else 0f, label = "")
    // The caller's modifier goes on the inner Row, not on this Column, so the white background and
    // the tap handling always cover the whole cell.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.white))
            .clickableWithoutRipple { onTapped() }, // Whole cell tappable
    ) {
        Row(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            HtmlText(
                text = question,
                modifier = Modifier
                    .padding(16.dp)
                    .weight(1f),
                textStyle = TextStyle(
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                ),
                color = colorResource(id = R.color.black),
            )
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down_black),
                contentDescription = "arrow-down",
                modifier = Modifier
                    .padding(bottom = 16.dp, end = 16.dp)
                    .rotate(angle.value),
            )
        }
        // A hidden answer is removed from the layout, and it animates in and out as expanded
        // changes.
        AnimatedVisibility(visible = expanded == true) {
            FaqSubItems(answer)
        }
        // Only the last row skips the divider, so no line is drawn under the list's final cell.
        if (!isLast) {
            Divider(color = colorResource(id = R.color.light_gray))
        }
    }
}

@Composable
fun FaqList(
    list: ImmutableList<Faq>?,
    modifier: Modifier = Modifier,
) {
    // Holds the text of the open question; an empty string means every row is collapsed. Rows are
    // matched by text, so two entries with the same question open and close together.
    val expandedQuestion = remember { mutableStateOf("") }
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // A null list shows no rows, so the last() call below only runs when the list has at least
        // one element.
        items(list.orEmpty()) { faq ->
            FaqItem(
                question = faq?.question ?: "",
                answer = faq?.answer ?: "",
                expanded = expandedQuestion.value == faq?.question.toString(),
                isLast = faq == list?.last(),
                onTapped = remember(faq) {
                    {
                        // Tapping the open question collapses it, any other one expands
                        val tapped = faq?.question.toString()
                        // With "A" open, tapping A sets "" and tapping B sets "B"; a null question
                        // is keyed as the string "null".
                        expandedQuestion.value = if (expandedQuestion.value == tapped) "" else tapped
                    }
                },
            )
        }
    }
}

@Composable
fun FaqSubItems(text: String?, modifier: Modifier = Modifier) {
    // Padding comes before background, so the white fill covers only the area inside the 16dp
    // inset.
    Column(
        modifier
            .padding(16.dp)
            .background(colorResource(id = R.color.white))
    ) {
        // A null or empty answer leaves just the padded empty column.
        if (!text.isNullOrEmpty()) {
            HtmlText(
                text = text,
                textStyle = TextStyle(
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                ),
                color = colorResource(id = R.color.dark_gray),
            )
        }
    }
}

/**
 * Shows one row in its expanded state with sample text inside the app theme.
 */
@Preview
@Composable
private fun CouponItemPreview() {
    A101Theme {
        FaqItem(
            question = "Lorem ipsum dolor sit amet",
            answer = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            expanded = true,
            onTapped = {},
        )
    }
}

/**
 * Shows the answer block alone, outside the app theme.
 */
@Preview
@Composable
private fun CouponSubItemPreview() {
    FaqSubItems("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.")
}
