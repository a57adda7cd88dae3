/*
 * Handles a tap on one survey answer row and updates selection in the adapter's shared answers
 * list. For DYNAMIC surveys it first asks the adapter's listener to append or remove a follow-up
 * question tied to the answer, and records this in adapter.state.isQuestionAdded. SINGLE and
 * DYNAMIC surveys act as radio groups, while other types toggle the tapped answer. New selections
 * send a PLS_survey_answer event, and the affected rows are refreshed.
 */
package com.cyrizo.a101.app.ui.survey.adapter

import android.view.View
import com.cyrizo.a101.app.data.model.Answers
import com.cyrizo.a101.app.extensions.isNotNull
import com.cyrizo.a101.app.extensions.isNull
import com.cyrizo.a101.databinding.A101PlusSurveyAnswerItemContainerBinding

class SurveyAnswerClickListener(
    private val adapter: SurveyAnswerAdapter,
    private val answers: Answers?,
    private val holder: SurveyAnswerAdapter.SurveyAnswerViewHolder,
    private val position: Int,
    private val binding: A101PlusSurveyAnswerItemContainerBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        var position = position
        adapter.state.hasUserInteraction = true

        if (adapter.surveyType == SurveyAnswerAdapter.SurveyType.DYNAMIC) {
            // The follow-up is added only when the answer carries a question, none has been added
            // yet, and the answer is being newly chosen. Picking a question-less answer later
            // removes it.
            if (answers?.question.isNotNull() && !adapter.state.isQuestionAdded && answers?.isSelected == false) {
                adapter.listener.onAddQuestion(
                    answers?.question
                )
                adapter.state.isQuestionAdded = true
            } else if (answers?.question.isNotNull() && adapter.state.isQuestionAdded && answers?.isSelected == true) {
                adapter.listener.onRemoveQuestion(answers?.question)
                adapter.state.isQuestionAdded = false
            } else if (answers?.question.isNull() && adapter.state.isQuestionAdded) {
                adapter.listener.onRemoveQuestion(answers?.question)
                adapter.state.isQuestionAdded = false
            }
        }

        val item = adapter.answers[position]
        if (adapter.surveyType == SurveyAnswerAdapter.SurveyType.SINGLE || adapter.surveyType == SurveyAnswerAdapter.SurveyType.DYNAMIC) {
            // Clears every answer and remembers the index of the previously selected one. For
            // example, with row 2 selected, tapping row 2 leaves nothing selected, while tapping
            // row 1 selects it and refreshes row 2.
            adapter.answers.forEachIndexed { pos, item ->
                if (item.isSelected == true) {
                    holder.selectedPosition = pos
                }
                item.isSelected = false
            }

            item.isSelected = position != holder.selectedPosition

            if (item.isSelected == true) {
                adapter.eventTracker.event(
                    "PLS_survey_answer",
                    listOf(
                        Pair("PLS_answer", item.answer),
                        Pair("PLS_question", item.question)
                    )
                )
            }

            if (holder.selectedPosition != -1) {
                adapter.notifyItemChanged(holder.selectedPosition)
            } else {
                adapter.notifyItemChanged(position)
            }
        } else {
            item.isSelected = !item.isSelected!!
            adapter.eventTracker.event(
                "PLS_survey_answer",
                listOf(
                    Pair("PLS_answer", item.answer),
                    Pair("PLS_question", item.question)
                )
            )
        }

        adapter.notifyItemChanged(position)
        // Reset to -1 so the next tap on this holder starts with no remembered selection.
        holder.selectedPosition = -1
    }
}
