/*
 * Builds a reducer that copies the loaded topics, the question lists, the selected question list
 * and the selected topic name into a screen state, keeping every other field as it was. The mode
 * picks the target state type, and the input is cast to that type, so a state of the other type
 * throws a ClassCastException.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import kotlinx.collections.immutable.toImmutableList
import com.calrivik.android.data.remote.model.output.FAQQuestion
import com.calrivik.android.ui.faq.KapidaFaqScreenViewState

import kotlinx.collections.immutable.ImmutableList

/** Applies loaded FAQ content; mode 0 targets the settings screen state, any other mode the Kapida one. */
class FaqContentStateReducer(
    private val topics: ImmutableList<String>?,
    private val questions: ImmutableList<ImmutableList<FAQQuestion>?>?,
    private val selectedQuestions: ImmutableList<FAQQuestion>?,
    private val selectedTopicName: String,
    private val mode: Int
) : Function1<Any?, Any?> {
    /**
     * The Kapida branch swaps each null inner question list for an empty one, while mode 0 keeps
     * the nulls; for example, [null, [q]] becomes [[], [q]] there.
     */
    override fun invoke(p: Any?): Any? = when (mode) {
        0 -> (p as SettingsFaqScreenViewState).copy(
            topics = topics,
            questions = questions,
            selectedQuestionList = selectedQuestions,
            selectedTopic = selectedTopicName
        )

        else -> (p as KapidaFaqScreenViewState).copy(
            topics = topics,
            questions = questions?.map { it.orEmpty().toImmutableList() }?.toImmutableList(),
            selectedQuestionList = selectedQuestions,
            selectedTopic = selectedTopicName
        )
    }
}
