/*
 * Maps each result of loading identity info onto the view model's state and effects. Every handled
 * branch turns loading off. Error also asks the screen to show the error and go back, and Fail
 * shows a friendly message. Success fills the form fields.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.superapp.Reason
import com.calrivik.android.domain.usecase.superapp.GetIdentityInfoUseCase.GetIdentityInfoState
import com.calrivik.android.ui.datepicker.DateModel

internal fun handleIdentityInfoResult(
    result: GetIdentityInfoState,
    viewModel: OtvInformationScreenViewModel,
) {
    // Any other state is ignored and leaves loading unchanged.
    when (result) {
        is GetIdentityInfoState.Error -> {
            // shouldBack = true asks the screen to leave after it shows the error.
            viewModel.setEffect {
                OtvInformationScreenEffect.ShowError(
                    throwable = result.throwable,
                    shouldBack = true,
                )
            }
            viewModel.setState { copy(loading = false) }
        }

        is GetIdentityInfoState.Fail -> {
            // Fail raises no effect. It only sets showFail and wraps the title and message into a
            // FriendlyMessage for the screen to show.
            viewModel.setState {
                copy(
                    loading = false,
                    showFail = true,
                    friendlyMessage = FriendlyMessage(result.title, result.message),
                )
            }
        }

        is GetIdentityInfoState.Success -> {
            // Loading is turned off before the null check, so an empty success still ends the
            // loading state.
            viewModel.setState { copy(loading = false) }
            // If either level of identity info is null, the function stops here and every form
            // field keeps its value.
            val identityInfo = result.identityInfo?.identityInfo ?: return
            // The raw birth date is kept as serverDate. Before UI conversion its dots become
            // dashes, so "01.02.1990" is passed on as "01-02-1990". A missing date becomes an
            // empty string on both sides.
            val date = DateModel(
                serverDate = identityInfo.birthDate ?: "",
                UIDate = Util.convertServerToUiDate(
                    identityInfo.birthDate?.replace('.', '-') ?: "",
                ),
            )
            // Null text fields become empty strings and a null eInvoiceTaxPayer becomes false. An
            // unmatched useType falls back to UNKNOWN. identityType is looked up by id in the
            // identity type list already in state, so that list must be loaded first; if it is
            // null, an empty list is searched.
            viewModel.setState {
                copy(
                    name = identityInfo.name ?: "",
                    surname = identityInfo.surname ?: "",
                    tckn = identityInfo.tckn ?: "",
                    birthDay = date,
                    serialNumber = identityInfo.serialNumber ?: "",
                    useType = UseType.Companion.from(identityInfo.useType ?: ""),
                    identityType = Reason().findCancelReasonById(
                        cancelReasons = viewModel.currentState.identityTypeList.orEmpty(),
                        idToFind = identityInfo.identityCardType ?: "",
                    ),
                    taxOffice = identityInfo.taxOffice ?: "",
                    taxNo = identityInfo.taxNo ?: "",
                    companyName = identityInfo.companyName ?: "",
                    eInvoiceTaxPayer = identityInfo.eInvoiceTaxPayer ?: false,
                )
            }
        }

        else -> Unit
    }
}
