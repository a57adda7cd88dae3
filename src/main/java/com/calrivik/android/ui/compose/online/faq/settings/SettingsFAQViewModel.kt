/*
 * Keeps the settings FAQ screen state. At construction it collects the FAQ use case's flow in
 * viewModelScope. It hands this view model to FaqLoadingCollector when the flow starts and to
 * FaqResultCollector for each emitted value. Events then update state or set a back effect. A
 * topic selection picks the question list stored at that topic's position in topics.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.domain.usecase.GetFAQUseCase
import com.calrivik.android.ui.base.BaseViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class SettingsFAQViewModel @Inject constructor(
    getFAQUseCase: GetFAQUseCase,
) : BaseViewModel<SettingsFaqScreenEvent, SettingsFaqScreenViewState, SettingsFaqScreenScreenEffect>() {

    override fun setInitialState() = SettingsFaqScreenViewState()

    init {
        // Because flowOn sits after onStart and onEach, the use case and both collector calls run
        // on Dispatchers.IO, and the job is cancelled with viewModelScope.
        getFAQUseCase()
            .onStart { with(FaqLoadingCollector(this@SettingsFAQViewModel)) { invoke() } }
            .onEach { FaqResultCollector(this@SettingsFAQViewModel)(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    override fun handleEvents(event: SettingsFaqScreenEvent) {
        when (event) {
            is SettingsFaqScreenEvent.Back -> setEffect(FaqBackEffectProvider.instance)

            is SettingsFaqScreenEvent.OnFailModalDismiss -> setState { copy(isShowFail = false, friendlyMessage = null) }

            is SettingsFaqScreenEvent.OnQuestionSelected -> setState { copy(selectedQuestion = event.questionSelection) }

            // Picking a topic selects that topic's questions.
            is SettingsFaqScreenEvent.OnTopicSelected -> setState {
                copy(
                    selectedTopic = event.topicSelection,
                    // Questions are grouped per topic, at the same index as their topic.
                    selectedQuestionList = currentState.topics?.indexOf(event.topicSelection)?.let { index ->
                        if (currentState.questions?.size.orZero() > index) {
                            currentState.questions?.get(index).orEmpty()
                        } else {
                            emptyList()
                        }
                    }?.toImmutableList() ?: persistentListOf(),
                )
            }
        }
    }
}
