package com.calrivik.android.ui.faq

import com.calrivik.android.domain.usecase.GetFAQUseCase.GetFaqState
import com.calrivik.android.ui.compose.online.faq.settings.FaqContentStateReducer

import kotlinx.collections.immutable.toImmutableList

class FaqResultCollector(private val viewModel: KapidaFaqViewModel) {
    suspend operator fun invoke(result: GetFaqState) {
        // Loading is cleared first for every result, so each branch adds only its own changes.
        viewModel.setState(FaqStateUpdate.StopLoading)
        when (result) {
            is GetFaqState.Error -> viewModel.setState(FaqStateUpdate.StopLoadingWithError)
            is GetFaqState.Fail -> {
                viewModel.setState(FailStateUpdate(result))
            }
            is GetFaqState.Success -> {
                // A null list leaves topics and questions null rather than empty.
                val responses = result.list?.toImmutableList()

                val topics = responses?.map { it.topic }?.toImmutableList()
                val questions = responses?.map {
                    it.questions?.toImmutableList()
                }?.toImmutableList()
                // The first topic starts selected. Its questions are used, or an empty list when
                // there is no topic or its questions are null.
                val selectedQuestions = (questions?.firstOrNull() ?: emptyList()).toImmutableList()
                val selectedTopicName = topics?.getOrNull(0).orEmpty()

                viewModel.setState(
                    FaqContentStateReducer(topics, questions, selectedQuestions, selectedTopicName, 1)
                )
            }
        }
    }
}
