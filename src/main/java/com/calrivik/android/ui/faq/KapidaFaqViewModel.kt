/*
 * Loads the FAQ data once when the view model is created and turns screen events into state
 * changes or effects. The use case flow is collected in viewModelScope, so loading stops when the
 * view model is cleared. Topic selection looks up the chosen topic's position in topics and shows
 * the question list at the same position in questions.
 */
package com.calrivik.android.ui.faq

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.domain.usecase.GetFAQUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

@HiltViewModel
class KapidaFaqViewModel @Inject constructor(getFAQUseCase: GetFAQUseCase) :
    BaseViewModel<KapidaFaqScreenEvent, KapidaFaqScreenViewState, KapidaFaqScreenEffect>() {
  init {
    // The loading step runs before the first emission and each result goes to the result step.
    // flowOn moves everything above it, including both steps, onto the IO dispatcher.
    getFAQUseCase()
        .onStart { LoadingStateCollector(this@KapidaFaqViewModel)(this) }
        .onEach { FaqResultCollector(this@KapidaFaqViewModel)(it) }
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
  }

  override fun setInitialState(): KapidaFaqScreenViewState = KapidaFaqScreenViewState()

  override fun handleEvents(event: KapidaFaqScreenEvent) {
    when (event) {
      is KapidaFaqScreenEvent.Back -> setEffect(BackEffectProvider.BACK_EFFECT)
      is KapidaFaqScreenEvent.OnFailModalDismiss -> setState(FaqStateUpdate.ResetState)
      is KapidaFaqScreenEvent.OnQuestionSelected -> setState {
        with(event.questionSelection) {
          copy(selectedQuestion = this)
        }
      }
      is KapidaFaqScreenEvent.OnTopicSelected -> {
        val topicSelection = event.topicSelection
        // indexOf is null only when topics is null. Example: topics [A, B] and questions [[q1],
        // [q2, q3]]; picking B gives index 1.
        val topicIndex = currentState.topics?.indexOf(topicSelection)
        // Questions of the selected topic; empty when the topic or its list is missing.
        val questionList =
            topicIndex?.let {
              // The size check keeps get in range. With index 1, a questions list of size 2
              // returns [q2, q3]; size 1 gives an empty list.
              if (currentState.questions?.size.orZero() > topicIndex) {
                currentState.questions?.get(topicIndex)
              } else {
                emptyList()
              }
                  ?: emptyList()
            }
                ?: emptyList()
        // Topic and list are set in one copy, so the screen never shows a topic with another
        // topic's questions.
        setState { copy(selectedTopic = topicSelection, selectedQuestionList = questionList.toImmutableList()) }
      }
    }
  }
}
