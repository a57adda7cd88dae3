/*
 * Turns the State emissions of consent and login count requests into view model updates. A
 * ConsentVersionsResponse body becomes one ConsentDefinitionRequest per definition, tagged with
 * the stored customer id, which is saved as contractApprovedList before the consent dialog event
 * is raised. A UserLoginCountResponse payload raises the user experience dialog. Fail, Error and
 * IdentityError go to the error and logout paths, and Loading is ignored.
 */
package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.ConsentDefinitionRequest
import com.cyrizo.a101.app.data.model.home.ConsentVersionsResponse
import com.cyrizo.a101.app.data.model.home.UserLoginCountResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Handles consent version and user login count responses, storing the
 * consent approvals and showing the matching dialogs.
 */
internal fun HomeViewModel.ConsentResponseCollector() = FlowCollector<State<BaseResponse>> {
    // A Success whose body is any other type, or null, matches no branch and does nothing.
    when (it) {
        is State.Loading -> Unit
        is State.Success -> when (it.data.body()) {
            is ConsentVersionsResponse -> {
                (it.data.body() as ConsentVersionsResponse).payload?.let { consentDefinitionsResponse ->
                    val licenseAcceptanceList = consentDefinitionsResponse.consentDefinitions?.map { consentDefinition ->
                        ConsentDefinitionRequest(
                            customerId = preferenceHelperImp.getCustomerId(),
                            consentDefinitionId = consentDefinition?.id,
                            isApproved = consentDefinition?.isApproved
                        )
                    }
                    // Null only when consentDefinitions is null; an empty list still replaces
                    // contractApprovedList and shows the dialog, and null entries give requests
                    // with null id and approval.
                    if (licenseAcceptanceList != null) {
                        // saveConsentDefinitionsAction later sends this stored list as it is.
                        setState { copy(contractApprovedList = licenseAcceptanceList) }

                        setEvent(HomeUIEvents.ShowConsentDefinitionDialog(consentDefinitionsResponse))
                    }
                }
            }
            is UserLoginCountResponse -> {
                (it.data.body() as UserLoginCountResponse).payload?.let { payload ->
                    setEvent(HomeUIEvents.ShowUserExperienceDialog(payload))
                }
            }
        }
        is State.Fail -> {
            // Only a non-null friendlyMessage is reported, with true as the second argument; a
            // Fail without one is dropped.
            it.baseResponse.friendlyMessage?.let { message ->
                fragmentErrorOrFail(message, true)
            }
        }
        is State.Error -> {
            fragmentErrorOrFail(it.throwable)
        }
        is State.IdentityError -> logOut(true)
    }
}
