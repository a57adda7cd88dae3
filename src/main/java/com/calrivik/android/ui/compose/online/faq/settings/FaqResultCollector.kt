/*
 * Turns each GetFaqState from the FAQ use case into state updates on SettingsFAQViewModel. Loading
 * is cleared first, so every result type ends it. The result type then picks at most one more
 * reducer: the network error flag, a failure message, or the parsed FAQ content. Each reducer is
 * cast to a receiver function type, which at runtime is the same Function1 it implements.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import com.calrivik.android.data.remote.model.output.FAQQuestion
import com.calrivik.android.domain.usecase.GetFAQUseCase

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class FaqResultCollector(private val viewModel: SettingsFAQViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(result: GetFAQUseCase.GetFaqState) {
        viewModel.setState(
            FaqStateReducerLambda.stopLoading as SettingsFaqScreenViewState.() -> SettingsFaqScreenViewState
        )
        when (result) {
            is GetFAQUseCase.GetFaqState.Error ->
                viewModel.setState(
                    FaqStateReducerLambda.showNetworkError as SettingsFaqScreenViewState.() -> SettingsFaqScreenViewState
                )

            is GetFAQUseCase.GetFaqState.Fail ->
                viewModel.setState(FaqFailStateReducer(result))

            is GetFAQUseCase.GetFaqState.Success -> {
                // A null list leaves topics and questions null, but the selection still gets an
                // empty list and an empty topic name.
                val list = result.list?.toImmutableList()

                val topics = list
                    ?.map { it.topic.orEmpty() }
                    ?.toImmutableList()

                val questions = list
                    ?.map { item -> item.questions?.toImmutableList() }
                    ?.toImmutableList()

                // Example: two items with topics "A" and null and question lists null and [q] give
                // topics ["A", ""], an empty selectedQuestions because the first list is null, and
                // selectedTopic "A".
                val selectedQuestions: ImmutableList<FAQQuestion> =
                    (questions
                        ?.firstOrNull()
                        ?: emptyList())
                        .toImmutableList()

                val selectedTopicName = topics?.firstOrNull() ?: ""

                viewModel.setState(
                    FaqContentStateReducer(
                        mode = 0,
                        topics = topics,
                        questions = questions,
                        selectedQuestions = selectedQuestions,
                        selectedTopicName = selectedTopicName
                    ) as SettingsFaqScreenViewState.() -> SettingsFaqScreenViewState
                )
            }

            else -> Unit
        }
    }
}
