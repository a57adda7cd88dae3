package com.cyrizo.a101.app.ui.deleteaccount.reasondescription

import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeleteAccountReasonDescriptionViewModel @Inject constructor(

): BaseViewModel<DeleteAccountReasonDescriptionUIState>() {
    /**
     * Updates the UI state with the entered reason description.
     */
    fun onReasonDescriptionChanged(reasonDescription: String) {
        // Only removingReasonDescription changes, and copy keeps every other field of the current state.
        setState { copy(removingReasonDescription = reasonDescription) }
    }

    override fun createInitialState() = DeleteAccountReasonDescriptionUIState()
}
