package com.calrivik.android.ui.compose.online.otvinformation

import android.net.Uri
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Collects and saves identity details for the product named in the navigation URI.
 */
@HiltViewModel
class OtvInformationScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getIdentityInfoUseCase: GetIdentityInfoUseCase,
    private val addIdentityInfoUseCase: AddIdentityInfoUseCase,
    private val getAgreementPolicyUseCase: GetAgreementPolicyUseCase
) : BaseViewModel<OtvInformationScreenEvent, OtvInformationScreenViewState, OtvInformationScreenEffect>() {

    private val args = OtvInformationArgs(savedStateHandle)

    init {
        setState {
            copy(
                productId = args.uri.let(Uri::parse).getQueryParameter(QueryParameters.Paths.PRODUCT_ID)
                    .orEmpty()
            )
        }
        // This reads the productId written by the setState just above, so it must stay after it. A
        // URI without the query parameter sends an empty string.
        getIdentityInfoUseCase(currentState.productId)
            .onStart { setState { copy(isLoading = true, isFail = false) } }
            .onEach(::handleIdentityInfoResponse)
            .launchIn(viewModelScope)

        // Both this flow and the identity-info prefill write birthDay, so whichever emits last
        // decides the shown date.
        Session.selectedBirthDayFlow
            .onEach { date ->
                setState {
                    copy(
                        birthDay = date
                    )
                }
            }
            .launchIn(viewModelScope)

        // Every IdentityCard entry becomes a selectable reason in declaration order, with the
        // pair's first and second values passed to Reason.
        val identityTypes = IdentityCard.values().map {
            Reason(
                it.value.first,
                it.value.second
            )
        }
        setState {
            copy(
                clarificationReasons = identityTypes
            )
        }
    }

    override fun setInitialState(): OtvInformationScreenViewState {
        return OtvInformationScreenViewState()
    }

    override fun handleEvents(event: OtvInformationScreenEvent) {
        when (event) {
            OtvInformationScreenEvent.Back -> setEffect { BackClickAction }
            is OtvInformationScreenEvent.NavigateToDatePicker -> {
                // The date picker gets dashes where serverDate has dots, e.g. "01.02.1990" becomes
                // "01-02-1990". The save call turns dashes back into dots.
                val datePickerDate = currentState.birthDay?.serverDate?.replace('.', '-')
                setEffect {
                    NavigateToDatePickerAction(
                        datePickerDate = datePickerDate
                    )
                }
            }

            // Clears only the flag. failTitle and failDesc stay in state until a later 400..599
            // response replaces them.
            OtvInformationScreenEvent.OnFailModalDismiss -> {
                setState {
                    copy(
                        isFail = false
                    )
                }
            }

            is OtvInformationScreenEvent.OnNameValueChange -> {
                setState {
                    copy(
                        name = event.value
                    )
                }
            }

            is OtvInformationScreenEvent.OnSurnameValueChange -> {
                setState {
                    copy(
                        surname = event.value
                    )
                }
            }

            is OtvInformationScreenEvent.OnTcknValueChange -> {
                setState {
                    copy(
                        tckn = event.value
                    )
                }
            }

            is OtvInformationScreenEvent.OnSerialNumberValueChange -> {
                setState {
                    copy(
                        serialNumber = event.value
                    )
                }
            }

            OtvInformationScreenEvent.OnIdentityTypeClicked -> {
                setState {
                    copy(
                        showIdentityTypeSelection = true
                    )
                }
            }

            OtvInformationScreenEvent.OnBottomSheetDismiss -> {
                setState {
                    copy(
                        showIdentityTypeSelection = false
                    )
                }
            }

            is OtvInformationScreenEvent.OnSelectedIdentityType -> {
                // Picking a type closes the bottom sheet in the same state update.
                setState {
                    copy(
                        identityType = event.selectedType,
                        showIdentityTypeSelection = false
                    )
                }
            }

            is OtvInformationScreenEvent.OnUseTypeChange -> {
                setState {
                    copy(
                        useType = event.useType
                    )
                }
            }

            is OtvInformationScreenEvent.OnSaveButtonClicked -> {
                // A missing birthday, identity type or use type is sent as an empty string. Each
                // click starts a new collection in viewModelScope.
                addIdentityInfoUseCase(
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
                    .onStart { setState { copy(isLoading = true, isFail = false) } }
                    .onEach(::handleAddIdentityInfo)
                    .launchIn(viewModelScope)
            }

            is OtvInformationScreenEvent.OnPrivacyPolicyClicked -> {
                viewModelScope.launch {
                    // Only the loading flag is reset on each emission. The emitted value is not
                    // stored in state.
                    getAgreementPolicyUseCase()
                        .onStart { setState { copy(isLoading = true, isFail = false) } }
                        .collect { setState { copy(isLoading = false) } }
                }
            }

            is OtvInformationScreenEvent.OnSuccessModalDismiss -> {
                // Closing the success modal also leaves the screen. The clarification dismiss
                // below clears the flag without navigating.
                setState {
                    copy(
                        isSuccess = false
                    )
                }
                setEffect { BackClickAction }
            }

            is OtvInformationScreenEvent.OnCompanyNameValueChange -> {
                setState {
                    copy(
                        companyName = event.value
                    )
                }
            }

            is OtvInformationScreenEvent.OnEInvoiceTaxPayerValueChange -> {
                setState {
                    copy(
                        eInvoiceTaxPayer = event.value
                    )
                }
            }

            is OtvInformationScreenEvent.OnTaxNumberValueChange -> {
                setState {
                    copy(
                        taxNo = event.value
                    )
                }
            }

            is OtvInformationScreenEvent.OnTaxOfficeValueChange -> {
                setState {
                    copy(
                        taxOffice = event.value
                    )
                }
            }

            is OtvInformationScreenEvent.OnClarificationSubscribeDismiss -> {
                setState {
                    copy(
                        isSuccess = false
                    )
                }
            }
        }
    }

    private suspend fun handleAddIdentityInfo(
        response: ApiResponse<Nothing?, AddIdentityInfo>
    ) {
        // Loading is cleared before the response is examined, so every outcome below ends with the
        // spinner hidden.
        setState { copy(isLoading = false) }
        response.suspendOnSuccess {
            // A success response without a resultStatus is still treated as a failure. Codes
            // 400..599 show resultMessage as both title and description. Any other code shows the
            // modal with whatever failTitle and failDesc the state already holds.
            data?.resultStatus?.let { resultStatus ->
                when (resultStatus.code) {
                    in 200..299 -> {
                        setState {
                            copy(isSuccess = true, isFail = false)
                        }
                    }

                    in 400..599 -> {
                        setState {
                            copy(isFail = true, isSuccess = false, failTitle = resultStatus.resultMessage, failDesc = resultStatus.resultMessage)
                        }
                    }

                    else -> setState { copy(isFail = true, isSuccess = false) }
                }
            } ?: setState {
                copy(isFail = true, isSuccess = false)
            }
        }.onError {
            setState {
                copy(isFail = true, isSuccess = false)
            }
        }
    }

    private suspend fun handleIdentityInfoResponse(
        response: ApiResponse<Nothing?, AutoPopulatedInfo>
    ) {
        // Loading is cleared first for the same reason as in handleAddIdentityInfo.
        setState { copy(isLoading = false) }
        response.suspendOnSuccess {
            data?.resultStatus?.let { resultStatus ->
                when (resultStatus.code) {
                    in 200..299 -> {
                        // Prefills the form from the server. Absent text fields become empty
                        // strings. Only the first identity type of the list is kept, or null if
                        // there is none.
                        setState {
                            copy(
                                name = data?.resultObject?.name.orEmpty(),
                                surname = data?.resultObject?.surName.orEmpty(),
                                tckn = data?.resultObject?.tckn.orEmpty(),
                                birthDay = data?.resultObject?.formattedBirthDate?.toDate()?.toDateModel(
                                    "Doğum Tarihiniz"
                                ),
                                identityType = data?.resultObject?.identityType?.asIdentityTypeList()?.firstOrNull()
                            )
                        }
                    }

                    in 400..599 -> {
                        setState {
                            copy(isFail = true, isSuccess = false, failTitle = resultStatus.resultMessage, failDesc = resultStatus.resultMessage)
                        }
                    }

                    else -> setState { copy(isFail = true, isSuccess = false) }
                }
            } ?: setState {
                copy(isFail = true, isSuccess = false)
            }
        }.onError {
            setState { copy(isFail = true, isSuccess = false) }
        }
    }
}
