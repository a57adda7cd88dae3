package com.cyrizo.a101.app.ui.hadilegaltext

import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.domain.usecase.returnhadi.HandleHadiLegalTextUseCase
import com.cyrizo.a101.app.domain.usecase.returnhadi.PostUserConsentDefinitionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HadiLegalTextViewModel @Inject constructor(
   private val handleHadiLegalTextUseCase: HandleHadiLegalTextUseCase,
   private val postUserConsentDefinitionUseCase: PostUserConsentDefinitionUseCase
) : BaseViewModel<HadiLegalTextUIState>() {

    override fun createInitialState() = HadiLegalTextUIState()

    fun getHadiLegalText() {
        viewModelScope.launch {
            handleHadiLegalTextUseCase().collectResult {
                // The label is needed because a bare payload inside copy would resolve to the
                // current state's own field.
                updateState { copy( payload = this@collectResult.payload) }
            }
        }
    }

    fun onCancelClicked() {
        // Cancel navigates on without posting any consent.
        setEvent(HadiLegalTextEvent.NavigateToHadi)
    }

    fun onContinueClicked() {
        viewModelScope.launch {
            // The result is collected with an empty handler, so state and events stay unchanged.
            postUserConsentDefinitionUseCase()
                .collectResult { }
        }
    }
}
