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
            FaqEvent.BackClicked -> setEffect { FaqEffect.NavigateBack }
            // The result comes back through handleEvents, so state changes only in the LoadList
            // branch.
            FaqEvent.GetFaq -> viewModelScope.launch {
                handleEvents(FaqEvent.LoadList(getFAQUseCase()))
            }
            is FaqEvent.LoadList -> setState { copy(isLoading = false, data = event.data) }
        }
    }

    /**
     * Shows loading until the first list arrives.
     */
    override fun setInitialState(): FaqState =
        FaqState(
            isLoading = true
        )
}
