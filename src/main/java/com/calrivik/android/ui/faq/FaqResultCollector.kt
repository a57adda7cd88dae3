/*
 * Folds one FAQ load result into view state through the view model. Every result first clears
 * loading. Then the branch for its kind sets error flags or fills topics and questions.
 */
package com.calrivik.android.ui.faq

import com.calrivik.android.domain.usecase.GetFAQUseCase.GetFaqState

import kotlinx.collections.immutable.toImmutableList

class FaqResultCollector(private val viewModel: KapidaFaqViewModel) {
    suspend operator fun invoke(result: GetFaqState) {
        // Runs before the branch, so loading is cleared for every kind of result.
        viewModel.setState(FaqStateUpdate.StopLoading)
        when (result) {
            is GetFaqState.Error -> viewModel.setState(FaqStateUpdate.StopLoadingWithError)
            is GetFaqState.Fail -> {
                viewModel.setState(FailStateUpdate(result))
            }
            is GetFaqState.Success -> {
                // A null list leaves topics and questions null, the selection an empty list and
                // the topic "".
                val responses = result.list?.toImmutableList()

                // Index i of topics matches index i of questions. A null topic becomes "" and null
                // questions an empty list.
                val topics = responses?.map { it.topic.orEmpty() }?.toImmutableList()
                val questions = responses?.map {
                    it.questions.orEmpty().toImmutableList()
                }?.toImmutableList()
                // The first topic starts selected: for topics A and B, selectedTopic is A and its
                // questions are shown.
                val selectedQuestions = (questions?.firstOrNull() ?: emptyList()).toImmutableList()
                val selectedTopicName = topics?.getOrNull(0).orEmpty()

                viewModel.setState {
                    copy(
                        topics = topics,
                        questions = questions,
                        selectedQuestionList = selectedQuestions,
                        selectedTopic = selectedTopicName
                    )
                }
            }
        }
    }
}
