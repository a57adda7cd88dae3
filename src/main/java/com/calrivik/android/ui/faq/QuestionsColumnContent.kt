/*
 * Adds one expandable card per question in the state's selectedQuestionList to a lazy list. A card
 * is expanded when its text equals the state's selectedQuestion, which switches its color, border,
 * shadow and icon and shows the answer beneath it. Taps go through onQuestionClick, which only
 * sends a selection event, so a card opens or closes once the caller passes in a new state.
 */
package com.calrivik.android.ui.faq

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.FAQQuestion

public fun LazyListScope.questionsColumnContent(state: KapidaFaqScreenViewState, onEvent: (KapidaFaqScreenEvent) -> Unit) {
    val selectedQuestionList = state.selectedQuestionList
    // A null list is treated as empty, so no cards are emitted.
    val questions = selectedQuestionList ?: emptyList()
    items(questions) { question: FAQQuestion ->
        val questionText = question.question ?: ""
        // Matching is by text, so questions with identical text expand together, and after a
        // collapse sets the selection to "" any question with null text also counts as expanded.
        val isExpanded = (questionText == state.selectedQuestion)
        Column(modifier = Modifier.fillMaxWidth()) {
            val surfaceColor = (if (isExpanded) Color(4294967295) else Color(4294636010))
            Surface(
                modifier = Modifier.fillMaxWidth().clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onQuestionClick(question, state, onEvent) }
                ),
                shape = RoundedCornerShape(12.dp),
                color = surfaceColor,
                border = BorderStroke((if (isExpanded) 1.dp else 0.dp), (if (isExpanded) Color(4292404441) else Color.Transparent)),
                shadowElevation = (if (isExpanded) 0.dp else 1.dp)
            ) {
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                    // weight(1f) gives the text the width left after the 24 dp icon and the 8 dp
                    // gap, and the text wraps with no line limit.
                    Text(text = questionText, modifier = Modifier.weight(1.0f), style = MaterialTheme.typography.titleMedium, color = Color(4280098616), lineHeight = 24.sp, maxLines = Int.MAX_VALUE, overflow = TextOverflow.Visible)
                    Image(painter = painterResource(if (isExpanded) R.drawable.ic_faq_collapse_question else R.drawable.ic_faq_expand_question), contentDescription = (if (isExpanded) "Collapse question" else "Expand question"), modifier = Modifier.size(24.dp))
                }
            }
            // The answer block is composed only while expanded, and a null answer shows as empty
            // text under the prefix.
            if (isExpanded) {
                Column(modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 12.dp)) {
                    Text(text = stringResource(R.string.faq_answer_prefix), style = MaterialTheme.typography.bodyMedium, color = Color(4280098616), lineHeight = 18.sp)
                    Spacer(modifier = Modifier.height(4.dp))
                    // Indented a further 12 dp so the answer sits below and to the right of the
                    // prefix label.
                    Text(modifier = Modifier.padding(start = 12.dp), style = MaterialTheme.typography.bodyMedium, text = question.answer ?: "", color = Color(4290230229), lineHeight = 18.sp, maxLines = Int.MAX_VALUE, overflow = TextOverflow.Visible)
                }
            }
        }
    }
}
