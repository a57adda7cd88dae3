/*
 * Builds the tap handler for one FAQ question, which toggles that question's expansion by sending
 * OnQuestionSelected.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import com.calrivik.android.data.remote.model.output.FAQQuestion

class SettingsFaqQuestionClickAction(
    private val onEvent: (SettingsFaqScreenEvent) -> Unit,
    private val question: FAQQuestion,
    private val state: SettingsFaqScreenViewState
) : () -> Unit {
    override fun invoke() = onEvent(
        SettingsFaqScreenEvent.OnQuestionSelected(
            questionSelection =
            if (question.question == state.selectedQuestion) "" else question.question.orEmpty()
        )
    )
}
