/*
 * Turns FAQ screen events into state changes and one-off effects. The state starts in loading.
 * GetFaq collects the use case's flow, and a successful list is sent back in as a LoadList event,
 * which stores it. Fail and Error results instead emit an effect for the screen to show.
 */
package com.calrivik.android.ui.faq

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.usecase.GetFAQUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FaqViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val getFAQUseCase: GetFAQUseCase
) : BaseViewModel<FaqEvent, FaqState, FaqEffect>() {
    override fun handleEvents(event: FaqEvent) {
        when (event) {
            // Leaving the screen is a one-off effect, not state.
            FaqEvent.BackClicked -> setEffect { FaqEffect.Back }
            // A list comes back through handleEvents as LoadList; a failure or error clears loading
            // here.
            FaqEvent.GetFaq -> viewModelScope.launch {
                // Every emission of the flow is handled in order. A Success with a null list is
                // passed on as an empty list, so loading ends with no rows.
                getFAQUseCase().collect { result ->
                    when (result) {
                        is GetFAQUseCase.GetFaqState.Success -> handleEvents(FaqEvent.LoadList(result.list.orEmpty()))
                        is GetFAQUseCase.GetFaqState.Fail -> {
                            setState { copy(isLoading = false) }
                            // The title and message from the result go out as a single effect.
                            setEffect { FaqEffect.ShowFail(result.title, result.message) }
                        }
                        is GetFAQUseCase.GetFaqState.Error -> {
                            setState { copy(isLoading = false) }
                            // The throwable is handed on unchanged for the screen to present.
                            setEffect { FaqEffect.ShowError(result.throwable) }
                        }
                    }
                }
            }
            is FaqEvent.LoadList -> setState { copy(isLoading = false, list = event.list) }
        }
    }

    /**
     * Shows loading until the first result arrives.
     */
    override fun setInitialState(): FaqState =
        FaqState(
            isLoading = true
        )
}
