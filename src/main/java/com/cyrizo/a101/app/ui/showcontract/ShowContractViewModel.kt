/*
 * Holds observable fields for data binding: the consent type to show, plus a title and content.
 * getContract reads whatever type is set at call time and, on the view-model scope, collects the
 * repository's consent stream into a ShowContractStateCollector that is given this view model.
 * type should therefore be set before getContract runs.
 */
package com.cyrizo.a101.app.ui.showcontract

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.repository.ConsentRepository
import com.cyrizo.a101.app.utils.ConsentType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ShowContractViewModel @Inject constructor(
    private val consentRepository: ConsentRepository,
    var preferenceHelperImp: PreferenceHelperImp
) : BaseViewModel<UIState>() {

    override fun createInitialState(): UIState {
        // The initial state is an anonymous UIState with no members.
        return object : UIState {}
    }

    var type: ObservableField<ConsentType> = ObservableField()
    var title: ObservableField<String> = ObservableField()
    var content: ObservableField<String> = ObservableField()
    fun getContract() {
        // Collection stops when the view-model scope is cancelled.
        viewModelScope.launch {
            consentRepository.getConsent(type.get()).collect(ShowContractStateCollector(this@ShowContractViewModel))
        }
    }
}
