/*
 * Toggles question selection: tapping the already selected question sends an empty selection,
 * which collapses it.
 */
package com.calrivik.android.ui.faq

import com.calrivik.android.data.remote.model.output.FAQQuestion

public fun onQuestionClick(question: FAQQuestion, state: KapidaFaqScreenViewState, onEvent: (KapidaFaqScreenEvent) -> Unit) {
    // A null question counts as "", the same text used for "nothing selected".
    val questionText = question.question ?: ""
    val selected = if ((questionText == state.selectedQuestion)) "" else questionText
    onEvent(KapidaFaqScreenEvent.OnQuestionSelected(selected))
}
