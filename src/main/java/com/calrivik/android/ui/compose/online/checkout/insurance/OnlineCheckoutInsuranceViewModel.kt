/*
 * Holds the insurance identity form's state and turns screen events into state changes or one-shot
 * effects through BaseViewModel's setState and setEffect. On creation it starts from a default
 * state, then copies every birthday that Session.selectedBirthDayFlow emits into that state.
 * Saving reads the identity number, birth date, user type and tax number from the current state
 * and passes them to the upsert use case. UpsertResultCollector receives each result that flow
 * emits. The dialogs, modals and bottom sheet are driven only by boolean flags in the state.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.superapp.UpsertIdentityInfoForInsuranceUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@RequiresApi(Build.VERSION_CODES.O)
@HiltViewModel
class OnlineCheckoutInsuranceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val upsertUseCase: UpsertIdentityInfoForInsuranceUseCase,
) : BaseViewModel<
        OnlineCheckoutInsuranceScreenEvent,
        OnlineCheckoutInsuranceScreenViewState,
        OnlineCheckoutInsuranceScreenEffect>() {
    val args = OnlineCheckoutInsuranceArgs(savedStateHandle)

    init {
        // The state is set before the flow is collected, so a birthday emitted at once is applied
        // on top of the defaults and is not overwritten by them.
        setState { setInitialState() }
        // The collection lives as long as viewModelScope. A date chosen on the picker screen and
        // published to Session therefore reaches this state.
        Session.selectedBirthDayFlow.onEach {
            setState { copy(birthDay = it) }
        }.launchIn(viewModelScope)
    }

    override fun handleEvents(event: OnlineCheckoutInsuranceScreenEvent) {
        when (event) {
            OnlineCheckoutInsuranceScreenEvent.Back -> setEffect { OnlineCheckoutInsuranceScreenEffect.Back }
            is OnlineCheckoutInsuranceScreenEvent.OnTcknValueChange -> setState { copy(tckn = event.tckn) }
            is OnlineCheckoutInsuranceScreenEvent.NavigateToDatePicker -> {
                // For example, "1990.01.31" becomes "1990-01-31". A missing birthday or an empty
                // server date yields null instead of an empty string.
                val updatedDate = currentState.birthDay?.serverDate?.takeIf { it.isNotEmpty() }?.replace('.', '-')
                setEffect {
                    OnlineCheckoutInsuranceScreenEffect.NavigateToDatePicker(
                        updatedDate
                    )
                }
                // This clears the birth date error once the user goes to pick a new date.
                setState { copy(showFailBirthDate = false) }
            }

            is OnlineCheckoutInsuranceScreenEvent.OnTaxNumberValueChange -> setState { copy(taxNo = event.taxNumber) }
            is OnlineCheckoutInsuranceScreenEvent.OnRadioButtonTypeChange -> setState {
                copy(
                    selectedType = event.type,
                    taxNo = if (event.type == RadioButtonType.PERSONAL) "" else taxNo
                )
            }

            OnlineCheckoutInsuranceScreenEvent.OnSaveButtonClicked -> {
                val tckn = currentState.tckn
                // This uses the UI date, not the server date. For example, "31.01.1990" is sent as
                // "31/01/1990", and with no birthday an empty string is sent.
                val birthDate = currentState.birthDay?.UIDate?.replace('.', '/') ?: ""
                val userType = currentState.selectedType
                val taxNo = currentState.taxNo
                // Each click starts a new collection, and loading is set to true before the first
                // result arrives.
                upsertUseCase.invoke(tckn, birthDate, userType, taxNo)
                    .onStart { setState { copy(loading = true) } }
                    .onEach { UpsertResultCollector(this@OnlineCheckoutInsuranceViewModel)(it) }
                    .launchIn(viewModelScope)
            }

            OnlineCheckoutInsuranceScreenEvent.OnBottomSheetDismiss -> setState { copy(isShowBottomSheet = false) }
            OnlineCheckoutInsuranceScreenEvent.OnSuccessModalDismiss -> {
                setState {
                    copy(upsertIdentitySuccess = false)
                }
                // The success flag is cleared before the Back effect, so the modal does not
                // reappear if the screen recomposes.
                setEffect { OnlineCheckoutInsuranceScreenEffect.Back }
            }

            // Closing the failure modal marks the identity number as failed and drops the message,
            // so the modal does not show again.
            OnlineCheckoutInsuranceScreenEvent.OnFailModalDismiss -> setState { copy(showFailTc = true, friendlyMessage = null) }
            OnlineCheckoutInsuranceScreenEvent.OnBackDialogDismiss -> setState { copy(isBackShowDialog = false) }
            OnlineCheckoutInsuranceScreenEvent.OnBackDialog -> setState { copy(isBackShowDialog = true) }
        }
    }

    override fun setInitialState(): OnlineCheckoutInsuranceScreenViewState = OnlineCheckoutInsuranceScreenViewState()
}
