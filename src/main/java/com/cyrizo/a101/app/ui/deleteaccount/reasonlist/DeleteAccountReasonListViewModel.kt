/*
 * Holds the reason-list screen state: the removal options loaded from the account repository and
 * the single option the user picked. Loading goes through ViewModelStateCollector, which writes
 * each result back into this view model with setState.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasonlist

import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.RemoveAccountOption
import com.cyrizo.a101.app.data.repository.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DeleteAccountReasonListViewModel @Inject constructor(
    val accountRepository: AccountRepository
): BaseViewModel<DeleteAccountReasonListUIState>() {

    override fun createInitialState(): DeleteAccountReasonListUIState {
        return DeleteAccountReasonListUIState()
    }

    fun getRemoveAccountDetails(){
        viewModelScope.launch {
            // Options are only fetched once; skip the request when they are already loaded
            if(currentState.removeAccountOptions.isNullOrEmpty()){
                accountRepository.getRemovingAccountDetails()
                    .collect(ViewModelStateCollector(this@DeleteAccountReasonListViewModel))
            }
        }
    }

    /**
     * Matching uses ==, so for list [A, B] and a tap on B, B is copied with isSelected true and A
     * with false. The stored selectedOption is the object passed in, not that copy, and a null
     * list stays null.
     */
    fun onSelectedOptionChanged(selectedOption:RemoveAccountOption){
        val updatedList = currentState.removeAccountOptions?.map {
            if(it == selectedOption){
                it.copy(isSelected = true)
            }else{
                it.copy(isSelected = false)
            }
        }
        setState {
            copy(selectedOption = selectedOption, removeAccountOptions = updatedList)
        }
    }
}
