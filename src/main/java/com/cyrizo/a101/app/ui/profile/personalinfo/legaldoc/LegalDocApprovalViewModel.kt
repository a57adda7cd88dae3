/*
 * Keeps the approval screen state and turns user actions into state changes or requests. Callers
 * feed in the contract update flag and checkbox changes through setState. onContinueClicked picks
 * its request from the flag as it stands at the moment of the click. The return button calls
 * plusInterface directly.
 */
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
    internal val changeUserToHadiUserUseCase: ChangeUserToHadiUserUseCase,
    internal val updateCustomerContractConsentUseCase: UpdateCustomerContractConsentUseCase,
    val plusInterface: PlusInterface
): BaseViewModel<LegalDocApprovalUIState>() {

    override fun createInitialState(): LegalDocApprovalUIState {
        return LegalDocApprovalUIState()
    }

    fun onApprovalCheckChange(isChecked: Boolean){
        setState { copy(isTomApprovalChecked = isChecked) }
    }

    /**
     * When required, the consent update is sent; otherwise the user is changed to a Hadi user with
     * the TOM approval. Either request's success sends NavigateToHome.
     */
    fun onContinueClicked(){
        // Only an explicit true takes the consent path. Both false and the initial null take the
        // TOM path, so a click made before setIsCustomerContractUpdateNecessary runs always goes
        // the TOM way.
        if(currentState.isCustomerContractUpdateNecessary == true) {
            // Both branches run in viewModelScope, so the work is cancelled when the ViewModel is
            // cleared.
            viewModelScope.launch {
                CollectUiStateLambda(this@LegalDocApprovalViewModel)(this)
            }
        }else{
            viewModelScope.launch {
                CollectTomApprovalLambda(this@LegalDocApprovalViewModel)(this)
            }
        }
    }

    fun setIsCustomerContractUpdateNecessary(isCustomerContractUpdateNecessary: Boolean?){
        setState { copy(isCustomerContractUpdateNecessary = isCustomerContractUpdateNecessary)}
    }

    fun onReturnToHadiClick(){
        plusInterface.goHadiClicked()
    }
}
