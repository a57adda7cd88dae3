/*
 * Drives the kurban information form. The view model first seeds the view state from the
 * navigation arguments. It then turns each screen event into a state update, an effect, or a
 * use-case flow collected in viewModelScope. On ScreenInit the form is filled in one of two ways:
 * from info that another screen left in Session, when the state marks it as opened from order
 * details, or by fetching shop or donation info for the extra navigation parameter. Field edits
 * set one value plus its error flag, save builds a shop or donation upsert request from the
 * current state, and policy actions load agreement text into a dialog.
 */
package com.calrivik.android.ui.compose.online.kurban

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanDonationInfoRequestModel
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanSalesRequestModel
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase
import com.calrivik.android.domain.usecase.superapp.GetKurbanDonationInfoUseCase
import com.calrivik.android.domain.usecase.superapp.GetKurbanSalesInfoUseCase
import com.calrivik.android.domain.usecase.superapp.UpsertKurbanDonationInfoUseCase
import com.calrivik.android.domain.usecase.superapp.UpsertKurbanSalesInfoUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Hilt builds this view model and supplies the saved state handle that carries the navigation
 * arguments, plus the five use cases used below.
 */
@HiltViewModel
class KurbanInformationViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    val policyUseCase: GetAgreementPolicyUseCase,
    val upsertKurbanSalesInfoUseCase: UpsertKurbanSalesInfoUseCase,
    val upsertKurbanDonationUseCase: UpsertKurbanDonationInfoUseCase,
    val getKurbanDonationUseCase: GetKurbanDonationInfoUseCase,
    val getKurbanSalesInfoUseCase: GetKurbanSalesInfoUseCase
) : BaseViewModel<KurbanInformationScreenEvent, KurbanInformationScreenViewState, KurbanInformationScreenEffect>() {

    // Read once from the saved state. paramArg selects the shop or donation path, and extraParam
    // is the id used for fetching and, through instanceId, as the sku on save.
    private val navigationArgs = KurbanInformationNavigationArgs(savedStateHandle)

    init {
        // Seeds the state from the navigation arguments
        setState {
            // instanceId later becomes the sku of an upsert request, so a null extraParam ends up
            // as an empty sku.
            copy(
                type = navigationArgs.paramArg,
                instanceId = navigationArgs.extraParam
            )
        }
    }

    // Each event either updates state, emits an effect, or starts a flow whose results are applied
    // later by the collectors given to onStart and onEach.
    override fun handleEvents(event: KurbanInformationScreenEvent) {
        when (event) {
            is KurbanInformationScreenEvent.OnSuccessModalDismiss -> setEffect { BackEffect.invoke() }
            KurbanInformationScreenEvent.OnFailModalDismiss -> setState { KurbanConstants.dismissFailModalState.invoke(this) }
            KurbanInformationScreenEvent.ScreenInit -> {
                // The type checked below comes from the init seeding, since this branch reads it
                // from currentState rather than from the navigation arguments.
                setState { KurbanConstants.screenInitState.invoke(this) }
                val id = navigationArgs.extraParam

                // When opened from order details, the form is filled from Session data instead of
                // calling the backend. Comparing with true treats a null flag as false.
                if (currentState.isFromOrderDetailScreen == true) {
                    when (currentState.type) {
                        KURBAN.SHOP.type -> {
                            // Null fields become empty strings. If no sales info was stored, the
                            // state stays as the init transform left it.
                            val salesInfo = Session.kurbanSalesInfo
                            if (salesInfo != null) {
                                setState {
                                    copy(
                                        loading = false,
                                        name = salesInfo.attorneyName ?: "",
                                        surname = salesInfo.attorneySurname ?: "",
                                        telNo = salesInfo.attorneyPhoneNumber ?: "",
                                        nameReceivePerson = salesInfo.receiveName ?: "",
                                        surnameReceivePerson = salesInfo.receiveSurname ?: ""
                                    )
                                }
                            }
                            // Cleared after reading, so a later ScreenInit cannot pick up the same
                            // info again.
                            Session.kurbanSalesInfo = null
                        }

                        KURBAN.DONATION.type -> {
                            // Donation info has no receiver fields, so only the attorney name,
                            // surname and phone are filled.
                            val donationInfo = Session.kurbanDonationInfo
                            if (donationInfo != null) {
                                setState {
                                    copy(
                                        loading = false,
                                        name = donationInfo.attorneyName ?: "",
                                        surname = donationInfo.attorneySurname ?: "",
                                        telNo = donationInfo.attorneyPhoneNumber ?: ""
                                    )
                                }
                            }
                            // Cleared the same way as the sales info, whether or not any was
                            // present.
                            Session.kurbanDonationInfo = null
                        }
                    }
                } else {
                    // Any type other than SHOP, including null, is fetched as donation info.
                    if (currentState.type == KURBAN.SHOP.type) {
                        // The fetch runs upstream on Dispatchers.IO. The onStart and onEach
                        // collectors receive this view model, and launching in viewModelScope
                        // cancels the flow when the view model is cleared.
                        getKurbanSalesInfoUseCase(id)
                            .flowOn(Dispatchers.IO)
                            .onStart(InitialStateCollector(this))
                            .onEach(
                                ResponseStateCollector(this)
                            ).launchIn(viewModelScope)
                    } else {
                        getKurbanDonationUseCase(id)
                            .flowOn(Dispatchers.IO)
                            .onStart(LoadingStateCollector(this))
                            .onEach(KurbanResponseCollector(this))
                            .launchIn(viewModelScope)
                    }
                }
            }

            KurbanInformationScreenEvent.Back -> setEffect { DismissBackEffect.invoke() }
            is KurbanInformationScreenEvent.OnExplicitConsent -> setState { KurbanConstants.explicitConsentState(this) }

            is KurbanInformationScreenEvent.OnInstitutionValueChange -> setState {
                // Institution needs at least 2 characters: "A" sets institutionHasError to true,
                // while "AB" clears it.
                return@setState copy(
                    institution = event.institution,
                    institutionHasError = event.institution.length < 2
                )
            }

            is KurbanInformationScreenEvent.OnHiddenPolicy -> setState {
                KurbanConstants.hiddenPolicyState(this)
            }

            is KurbanInformationScreenEvent.OnPolicyAction -> {
                // Each of the four handled agreement kinds passes its own type string to
                // loadAgreementPolicy.
                when (event.type) {
                    AGREEMENT.Warrant -> loadAgreementPolicy(AGREEMENT.Warrant.type)
                    AGREEMENT.Clarification -> loadAgreementPolicy(AGREEMENT.Clarification.type)
                    AGREEMENT.Sales -> loadAgreementPolicy(AGREEMENT.Sales.type)
                    AGREEMENT.Explicit -> loadAgreementPolicy(AGREEMENT.Explicit.type)
                }
            }

            is KurbanInformationScreenEvent.OnNameValueChange -> {
                // Fewer than 2 characters flags an error. The surname and receiver fields below
                // use the same threshold.
                setState {
                    let { state ->
                        state.copy(
                            name = event.name,
                            nameHasError = event.name.length < 2,
                        )
                    }
                }
            }

            KurbanInformationScreenEvent.OnSaveButtonClicked -> {
                // From order details, save sends nothing and only emits Back; the return skips the
                // upsert branch.
                if (currentState.isFromOrderDetailScreen == true) {
                    setEffect { KurbanInformationScreenEffect.Back }
                    return
                }
                // Any type other than SHOP falls through to the donation upsert.
                when (currentState.type) {
                    KURBAN.SHOP.type -> {
                        // Built from the current field values, with channel taken from Session and
                        // a null instanceId sent as an empty sku.
                        val model = UpsertKurbanSalesRequestModel(
                            attorneyName = currentState.name,
                            attorneySurname = currentState.surname,
                            attorneyPhoneNumber = currentState.telNo,
                            channel = Session.channel,
                            receiveName = currentState.nameReceivePerson,
                            receiveSurname = currentState.surnameReceivePerson,
                            sku = currentState.instanceId ?: ""
                        )
                        upsertKurbanSalesInfoUseCase.invoke(model)
                            .flowOn(Dispatchers.IO)
                            .onStart(InitialStateCollector2(this))
                            .onEach(
                                UpsertSalesResponseHandler(this)
                            ).launchIn(viewModelScope)
                    }

                    else -> {
                        // The organization name is not part of the form state. It is read from
                        // Session and defaults to an empty string.
                        val model = UpsertKurbanDonationInfoRequestModel(
                            attorneyName = currentState.name,
                            attorneySurname = currentState.surname,
                            attorneyPhoneNumber = currentState.telNo,
                            channel = Session.channel,
                            donationOrganizationName = Session.kurbanDonationOrganizationName
                                ?: "",
                            sku = currentState.instanceId ?: ""
                        )
                        upsertKurbanDonationUseCase.invoke(model)
                            .flowOn(Dispatchers.IO)
                            .onStart(LoadedStateCollector(this))
                            .onEach(
                                UpsertDonationResponseHandler(this)
                            ).launchIn(viewModelScope)
                    }
                }
            }

            is KurbanInformationScreenEvent.OnSurnameValueChange -> {
                setState {
                    let { state ->
                        state.copy(
                            surname = event.surname,
                            surnameHasError = event.surname.length < 2,
                        )
                    }
                }
            }

            is KurbanInformationScreenEvent.OnReceiveNameValueChange -> {
                setState {
                    let { state ->
                        state.copy(
                            nameReceivePerson = event.nameReceivePerson,
                            nameReceivePersonHasError = event.nameReceivePerson.length < 2,
                        )
                    }
                }
            }

            is KurbanInformationScreenEvent.OnReceiveSurnameValueChange -> {
                setState {
                    let { state ->
                        state.copy(
                            surnameReceivePerson = event.surnameReceivePerson,
                            surnameReceivePersonHasError = event.surnameReceivePerson.length < 2,
                        )
                    }
                }
            }

            is KurbanInformationScreenEvent.OnTelNoValueChange -> {
                // Phone needs at least 10 characters: a 10-character entry clears telNoHasError,
                // while a 9-character entry sets it.
                setState {
                    let { state ->
                        state.copy(
                            telNo = event.telNo,
                            telNoHasError = event.telNo.length < 10,
                        )
                    }
                }
            }

            is KurbanInformationScreenEvent.OnWarrantOfAttorney -> setState { KurbanConstants.warrantOfAttorneyState.invoke(this) }
        }
    }

    // Collects the policy for one type string. Success opens the privacy dialog with its title and
    // content, and the other two outcomes update state and raise a modal.
    fun loadAgreementPolicy(policyType: String) {
        policyUseCase.invoke(policyType)
            .flowOn(Dispatchers.IO)
            .onStart {
                // The loading state is set in onStart, before the request emits anything.
                setState { KurbanConstants.policyLoadingState(this) }
            }
            .flowOn(Dispatchers.IO)
            .onEach { state ->
                when (state) {
                    is GetAgreementPolicyUseCase.GetAgreementPolicyState.Success -> {
                        setState {
                            // A null policy still opens the dialog, with an empty title and empty
                            // content.
                            return@setState copy(
                                loading = false,
                                isShowPrivacyDialog = true,
                                policyContent = state.agreementPolicy?.content ?: "",
                                policyTitle = state.agreementPolicy?.title ?: ""
                            )
                        }
                    }

                    is GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail -> {
                        // The state update is followed by a ShowFail effect that keeps the form open.
                        setState { KurbanConstants.policyFailState(this) }
                        setEffect {
                            KurbanInformationScreenEffect.ShowFail(
                                title = state.title,
                                message = state.message,
                                shouldBack = false
                            )
                        }
                    }

                    is GetAgreementPolicyUseCase.GetAgreementPolicyState.Error -> {
                        // Errors carry the throwable to the effect, again keeping the form open.
                        setState { KurbanConstants.policyErrorState(this) }
                        setEffect {
                            KurbanInformationScreenEffect.ShowError(
                                throwable = state.throwable, shouldBack = false
                            )
                        }
                    }
                }
            }.launchIn(viewModelScope)
    }

    // Constructor defaults of the view state; the init block then overlays type and instanceId.
    override fun setInitialState(): KurbanInformationScreenViewState {
        return KurbanInformationScreenViewState()
    }
}
