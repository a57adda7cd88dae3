package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc

import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.domain.usecase.profile.ChangeUserToHadiUserUseCase
import com.cyrizo.a101.app.domain.usecase.profile.UpdateCustomerContractConsentUseCase
import com.cyrizo.a101.app.integration.PlusInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LegalDocApprovalViewModel @Inject constructor(
    private val changeUserToHadiUserUseCase: ChangeUserToHadiUserUseCase,
    private val updateCustomerContractConsentUseCase: UpdateCustomerContractConsentUseCase,
    private val plusInterface: PlusInterface
): BaseViewModel<LegalDocApprovalUIState>() {

    override fun createInitialState(): LegalDocApprovalUIState {
        return LegalDocApprovalUIState()
    }

    fun onApprovalCheckChange(isChecked: Boolean){
        setState { copy(isTomApprovalChecked = isChecked) }
    }

    /**
     * When required, the consent update runs before the Hadi user change. NavigateToHome is sent
     * after both steps return, including when the Hadi change sent a network error.
     */
    fun onContinueClicked(){
        // Only an explicit true takes this path. Both null and false skip the consent update.
        if(currentState.isCustomerContractUpdateNecessary == true) {
            viewModelScope.launch {
                processCustomerContractConsentIfNecessary()
                processHadiLogin()
                sendEvent { LegalDocApprovalEvent.NavigateToHome }
            }
        }else{
            viewModelScope.launch {
                processHadiLogin()
                sendEvent { LegalDocApprovalEvent.NavigateToHome }
            }
        }
    }

    fun setIsCustomerContractUpdateNecessary(isCustomerContractUpdateNecessary: Boolean?){
        setState { copy(isCustomerContractUpdateNecessary = isCustomerContractUpdateNecessary)}
    }

    /**
     * On success the plus interface is told to go to Hadi. On error the exception goes to
     * sendNetworkError.
     */
    private suspend fun processHadiLogin(){
        when(val hadiLoginResponse = changeUserToHadiUserUseCase.invoke()){
            is Resource.Success -> {
                plusInterface.goHadiClicked()
            }
            is Resource.Error -> {
                sendNetworkError(hadiLoginResponse.exception)
            }
        }
    }

    private suspend fun processCustomerContractConsentIfNecessary(){
        // The flag is checked again here, so this call does nothing unless it is true.
        if(currentState.isCustomerContractUpdateNecessary == true) {
            when(updateCustomerContractConsentUseCase.invoke()){
                is Resource.Success -> {

                }
                is Resource.Error -> {

                }
            }
        }
    }

    /**
     * Goes straight to the plus interface, without the Hadi user change or the consent update.
     */
    fun onReturnToHadiClick(){
        plusInterface.goHadiClicked()
    }
}
