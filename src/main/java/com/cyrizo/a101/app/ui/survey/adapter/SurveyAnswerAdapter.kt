package com.cyrizo.a101.app.ui.survey.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.app.data.model.Answers
import com.cyrizo.a101.app.data.model.Questions
import com.cyrizo.a101.app.integration.FirebaseInterface
import com.cyrizo.a101.app.ui.survey.SurveyViewModel
import com.cyrizo.a101.databinding.A101PlusSurveyAnswerItemContainerBinding

/**
 * The answer rows of one survey question. A tap is handled by SurveyAnswerClickListener; the
 * interaction and follow-up flags live on the survey view model (state), so they are shared by
 * every question's adapter.
 */
class SurveyAnswerAdapter(
    val answers: List<Answers>,
    val surveyType: SurveyType,
    val state: SurveyViewModel,
    val listener: AddQuestionListener,
    val eventTracker: FirebaseInterface
) : RecyclerView.Adapter<SurveyAnswerAdapter.SurveyAnswerViewHolder>() {

    /** SINGLE and DYNAMIC keep one answer selected; DYNAMIC answers may bring a follow-up question. */
    enum class SurveyType {
        SINGLE, MULTIPLE, DYNAMIC;

        companion object {
            /** The question's type by name, in any case; an unknown or missing type is SINGLE. */
            fun of(questionType: String?): SurveyType =
                values().firstOrNull { it.name.equals(questionType, ignoreCase = true) } ?: SINGLE
        }
    }

    /** Receives the follow-up question of a DYNAMIC answer when it is selected or deselected. */
    interface AddQuestionListener {
        fun onAddQuestion(item: Questions?)
        fun onRemoveQuestion(item: Questions?)
    }

    inner class SurveyAnswerViewHolder(
        val binding: A101PlusSurveyAnswerItemContainerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /** The previously selected row, found during a tap; -1 when there is none. */
        var selectedPosition = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyAnswerViewHolder {
        return SurveyAnswerViewHolder(
            A101PlusSurveyAnswerItemContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: SurveyAnswerViewHolder, position: Int) {
        val item = answers[position]
        holder.binding.answer = item
        holder.binding.root.setOnClickListener(
            SurveyAnswerClickListener(this, item, holder, position, holder.binding)
        )
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = answers.size

    companion object {
        /** Fills a question's answer list; nothing is shown until all values are bound. */
        @JvmStatic
        @BindingAdapter(
            value = ["answers", "questionType", "viewModel", "answerClickListener", "firebase"],
            requireAll = false
        )
        fun setSurveyAnswerAdapter(
            recyclerView: RecyclerView,
            answers: List<Answers>?,
            questionType: String?,
            viewModel: SurveyViewModel?,
            listener: AddQuestionListener?,
            firebase: FirebaseInterface?
        ) {
            if (answers == null || viewModel == null || listener == null || firebase == null) return
            recyclerView.adapter =
                SurveyAnswerAdapter(answers, SurveyType.of(questionType), viewModel, listener, firebase)
        }
    }
}
