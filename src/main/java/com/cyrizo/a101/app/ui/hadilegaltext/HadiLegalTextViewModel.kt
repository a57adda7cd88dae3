/*
 * View model for the Hadi legal text screen. It starts from an empty state. Each action runs in a
 * viewModelScope coroutine and hands its work to a lambda object built with this view model, which
 * is then called with that coroutine's scope.
 */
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
   internal val handleHadiLegalTextUseCase: HandleHadiLegalTextUseCase,
   internal val postUserConsentDefinitionUseCase: PostUserConsentDefinitionUseCase
) : BaseViewModel<HadiLegalTextUIState>() {

    override fun createInitialState() = HadiLegalTextUIState()

    fun getHadiLegalText() {
        viewModelScope.launch {
            StateFlowCollectorLambda(this@HadiLegalTextViewModel)(this)
        }
    }

    /**
     * Cancelling emits NavigateToHadi, which the fragment handles by storing the server logged-in
     * mode and calling goHadiClicked.
     */
    fun onCancelClicked() {
        setEvent(HadiLegalTextEvent.NavigateToHadi)
    }

    fun onContinueClicked() {
        viewModelScope.launch {
            PostConsentDefinitionLambda(this@HadiLegalTextViewModel)(this)
        }
    }
}
