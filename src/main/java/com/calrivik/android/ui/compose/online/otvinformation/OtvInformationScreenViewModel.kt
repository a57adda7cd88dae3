/*
 * Runs an identity-information form tied to a product id taken from navigation arguments. On
 * creation it loads any stored identity info for that product, listens to the shared birthday
 * selection and fills the identity-type list. Field edits go through reducer objects passed to
 * setState. Other events toggle sheets and modals or emit navigation effects. Both the load and
 * the save flow reset loading and showFail in onStart before any result arrives, and are collected
 * in viewModelScope so they stop when the ViewModel is cleared.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.remote.model.output.superapp.Reason
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.superapp.AddIdentityInfoUseCase
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase
import com.calrivik.android.domain.usecase.superapp.GetIdentityInfoUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class OtvInformationScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getIdentityInfoUseCase: GetIdentityInfoUseCase,
    private val addIdentityInfoUseCase: AddIdentityInfoUseCase,
    internal val getAgreementPolicyUseCase: GetAgreementPolicyUseCase
) : BaseViewModel<OtvInformationScreenEvent, OtvInformationScreenViewState, OtvInformationScreenEffect>() {

    /**
     * Property initializers run in declaration order before init, so args must stay above the init
     * block that reads args.productId.
     */
    internal val args = OtvInformationArgs(savedStateHandle)

    init {
        setState {
            copy(
                productId = args.productId
            )
        }
        // This reads the productId written by the setState just above, so it must stay after it.
        getIdentityInfoUseCase.invoke(currentState.productId)
            .onStart { setState { copy(loading = true, showFail = false) } }
            .onEach { handleIdentityInfoResult(it, this) }
            .launchIn(viewModelScope)

        // The birthday flow lives in Session, outside this ViewModel, so an emission can come from
        // elsewhere. Each value is passed to BirthDaySelectedHandler for as long as the ViewModel
        // lives.
        Session.selectedBirthDayFlow
            .onEach(BirthDaySelectedHandler(this))
            .launchIn(viewModelScope)

        // Builds one Reason per IdentityCard entry in enum declaration order, taking the first and
        // second parts of each entry's value pair.
        val identityTypes = IdentityCard.values().map {
            Reason(
                it.value.first,
                it.value.second
            )
        }
        // This state update is separate from the launches above, so the list is set even while the
        // identity-info load is still running.
        setState {
            copy(
                identityTypeList = identityTypes.toImmutableList()
            )
        }
    }

    /**
     * Every field starts from the view state's constructor defaults until init fills productId and
     * the identity types.
     */
    override fun setInitialState(): OtvInformationScreenViewState {
        return OtvInformationScreenViewState()
    }

    override fun handleEvents(event: OtvInformationScreenEvent) {
        when (event) {
            // Emits the same BackClickAction as dismissing the success modal.
            OtvInformationScreenEvent.Back -> setEffect(BackClickAction)
            is OtvInformationScreenEvent.NavigateToDatePicker -> {
                // Stored dates use dots and the picker gets dashes, so "01.02.1990" becomes
                // "01-02-1990". With no birthday chosen the picker receives null.
                val datePickerDate = currentState.birthDay?.serverDate?.replace('.', '-')
                setEffect {
                    OtvInformationScreenEffect.NavigateToDatePicker(
                        date = datePickerDate
                    )
                }
            }

            // Clears only the flag. friendlyMessage stays in state until a later failure
            // replaces it.
            OtvInformationScreenEvent.OnFailModalDismiss -> {
                setState {
                    copy(
                        showFail = false
                    )
                }
            }

            is OtvInformationScreenEvent.OnNameValueChange -> setState(NameStateReducer(event))

            is OtvInformationScreenEvent.OnSurnameValueChange -> setState(SurnameStateReducer(event))

            is OtvInformationScreenEvent.OnTcknValueChange -> setState(TcknStateReducer(event))

            is OtvInformationScreenEvent.OnSerialNumberValueChange -> setState(SerialNumberStateReducer(event))

            // Only opens the identity-type sheet. The choice itself arrives later as
            // OnSelectedIdentityType.
            OtvInformationScreenEvent.OnIdentityTypeClicked -> {
                setState {
                    copy(
                        isShowBottomSheet = true
                    )
                }
            }

            // Closes the sheet whether or not a type was chosen, and keeps any earlier selection.
            OtvInformationScreenEvent.OnBottomSheetDismiss -> {
                setState {
                    copy(
                        isShowBottomSheet = false
                    )
                }
            }

            is OtvInformationScreenEvent.OnSelectedIdentityType -> setState(SetSelectedIdentityTypeState(event))

            is OtvInformationScreenEvent.OnUseTypeChange -> setState(SetUseTypeState(event))

            is OtvInformationScreenEvent.OnSaveButtonClicked -> {
                // Arguments are positional, so their order must match the use case's parameters.
                // Dashes in the birthday are turned back into dots. A missing birthday, identity
                // type or use type is sent as an empty string. Each emission of the result flow
                // goes to AddIdentityResultHandler.
                addIdentityInfoUseCase.invoke(
                    currentState.name,
                    currentState.surname,
                    currentState.tckn,
                    currentState.birthDay?.serverDate?.replace('-', '.').orEmpty(),
                    currentState.identityType?.id.orEmpty(),
                    currentState.serialNumber,
                    currentState.productId,
                    currentState.useType?.value.orEmpty(),
                    currentState.companyName,
                    currentState.eInvoiceTaxPayer,
                    currentState.taxNo,
                    currentState.taxOffice
                )
                    .onStart { setState { copy(loading = true, showFail = false) } }
                    .onEach { AddIdentityResultHandler(it, this).handle() }
                    .launchIn(viewModelScope)
            }

            is OtvInformationScreenEvent.OnPrivacyPolicyClicked -> {
                // Every click starts a new coroutine that calls observeClarificationText with this
                // ViewModel. An earlier one is not cancelled first.
                viewModelScope.launch {
                    observeClarificationText(this@OtvInformationScreenViewModel)
                }
            }

            is OtvInformationScreenEvent.OnSuccessModalDismiss -> {
                // Closing the success modal also leaves the screen. The clarification dismiss
                // below clears the sheet without navigating.
                setState {
                    // The flag is cleared before the back effect, so the modal does not show again
                    // if the state is redrawn.
                    copy(
                        addIdentitySuccess = false
                    )
                }
                // Sending this effect after the state reset makes a successful save end by leaving
                // the screen.
                setEffect(BackClickAction)
            }

            is OtvInformationScreenEvent.OnCompanyNameValueChange -> setState(SetCompanyNameState(event))

            is OtvInformationScreenEvent.OnEInvoiceTaxPayerValueChange -> setState(EInvoiceTaxPayerStateReducer(event))

            is OtvInformationScreenEvent.OnTaxNumberValueChange -> setState(TaxNumberStateReducer(event))

            is OtvInformationScreenEvent.OnTaxOfficeValueChange -> setState(TaxOfficeStateReducer(event))

            is OtvInformationScreenEvent.OnClarificationSubscribeDismiss -> {
                // Only hides the sheet. No effect is sent, so the screen stays open.
                setState {
                    copy(
                        isShowClarificationSubscribeSheet = false
                    )
                }
            }
        }
    }
}
