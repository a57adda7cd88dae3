/*
 * Pages survey questions in a RecyclerView, binding each item to its question, the view model, a
 * close button and this adapter as the answer listener. Answer rows call onAddQuestion and
 * onRemoveQuestion through that listener. The adapter then appends a question to, or drops the
 * last one from, the shared questions list, notifies the RecyclerView and reports to
 * SurveySliderListener.
 */
package com.cyrizo.a101.app.ui.survey.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.Questions
import com.cyrizo.a101.app.integration.FirebaseInterface
import com.cyrizo.a101.app.ui.survey.SurveyViewModel
import com.cyrizo.a101.databinding.A101PlusSurveyItemContainerBinding

class SurveySliderAdapter(
    private val questions: MutableList<Questions>?,
    private val viewModel: SurveyViewModel?,
    private val listener: SurveySliderListener?,
    private val firebaseInterface: FirebaseInterface
) : RecyclerView.Adapter<SurveySliderAdapter.SurveyViewHolder>(),
    SurveyAnswerAdapter.AddQuestionListener {
    /**
     * Holds the position of the most recently bound item. onAddQuestion reports this value, not
     * the insert index.
     */
    var position = -1

    val model: MutableList<Questions>?
        get() = questions

    inner class SurveyViewHolder(
        val binding: A101PlusSurveyItemContainerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(
            binding: A101PlusSurveyItemContainerBinding,
            question: Questions?
        ) {
            val adapter = this@SurveySliderAdapter
            binding.question = question
            binding.viewModel = adapter.viewModel
            binding.answerClickListener = adapter
            binding.ivClose.setOnClickListener {
                adapter.listener?.onCloseClicked()
            }
            binding.firebase = adapter.firebaseInterface
            // Evaluates the bindings immediately so a recycled view shows the new question at
            // once.
            binding.executePendingBindings()
        }

    }

    override fun getItemCount(): Int {
        return questions!!.size
    }

    interface SurveySliderListener {
        fun onCloseClicked()
        fun questionAdded(position: Int)
        fun questionRemoved(position: Int)
    }

    override fun onAddQuestion(item: Questions?) {
        val previousSize = questions?.size
        questions?.add(item!!)
        // Inserts at the old size, which is the index of the appended question. For example, 3
        // questions become 4, with index 3 inserted.
        notifyItemRangeInserted(previousSize!!, 1)
        listener?.questionAdded(position)
    }

    override fun onRemoveQuestion(item: Questions?) {
        questions?.size?.let { size ->
            val removingQuestionPosition = size - 1
            questions?.removeAt(removingQuestionPosition)
            notifyItemRemoved(removingQuestionPosition)
            listener?.questionRemoved(removingQuestionPosition)
        }
    }

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        holder.onBind(holder.binding, questions?.get(position))
        this.position = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.a101_plus_survey_item_container,
            parent,
            false
        ) as A101PlusSurveyItemContainerBinding
        return SurveyViewHolder(binding)
    }
}
