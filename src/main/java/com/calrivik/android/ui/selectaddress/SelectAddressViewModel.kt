/*
 * Loads addresses as soon as the view model is created and turns the screen's two user events into
 * effects for the fragment to act on. The use case flow is collected in viewModelScope, so each
 * emission replaces the state's list. Collection stops when the view model is cleared.
 */
package com.calrivik.android.ui.selectaddress

import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.usecase.getaddresses.GetAddressesUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SelectAddressViewModel @Inject constructor(
    getAddressesUseCase: GetAddressesUseCase,
) : BaseViewModel<SelectAddressEvent, SelectAddressState, SelectAddressEffect>() {

    /**
     * Loading starts at construction, so no event is needed to trigger it.
     */
    init {
        getAddressesUseCase()
            .onEach { result ->
                setState { copy(list = result) }
            }.launchIn(viewModelScope)
    }

    override fun setInitialState() = SelectAddressState()

    override fun handleEvents(event: SelectAddressEvent) {
        when (event) {
            SelectAddressEvent.AddNewAddressClicked -> {
                setEffect { SelectAddressEffect.GoToMap }
            }
            is SelectAddressEvent.SelectedAddress -> {
                // The selected item is passed into the effect unchanged, so the fragment returns
                // exactly what the adapter reported.
                setEffect { SelectAddressEffect.SelectedAddress(event.item) }
            }
        }
    }
}
