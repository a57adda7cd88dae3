/*
 * Turns each state emitted by the consent-definition flow into view-model updates, with each of
 * the five State cases leading to a different setState call and some also reporting an error or
 * logging out. On success it reads the response payload into a map of EMAIL, SMS and CALL approval
 * flags, then stores both the response body and that map in the state.
 */
package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences

import com.cyrizo.a101.app.data.model.ConsentDefinitionResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.utils.ConsentType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state of its own between emissions; every update goes through the view model.
 */
internal class ConsentDefinitionCollector(
    private val viewModel: CommunicationPreferencesViewModel
) : FlowCollector<State<*>> {

    override suspend fun emit(value: State<*>) {
        when(value) {
            is State.Loading -> {
                viewModel.setState(UiStateUpdater.showLoading)
            }
            is State.Success<*> -> {
                val consentDefinitionResponse =
                    (value as State.Success<ConsentDefinitionResponse>).data.body()
                // A null body gives a null payload, so the map stays empty.
                val consentDefinitionPayload = consentDefinitionResponse?.payload
                val consentsMap = mutableMapOf<ConsentType, Boolean>()
                // Entries matching none of the three types are skipped, a later duplicate
                // overwrites an earlier one, and a null isApproved counts as false; for example,
                // EMAIL=true and SMS=null give {EMAIL=true, SMS=false} with no CALL key.
                consentDefinitionPayload?.forEach {
                    if (it.consentType == ConsentType.EMAIL.value()) {
                        consentsMap[ConsentType.EMAIL] = it.isApproved == true
                    }
                    if (it.consentType == ConsentType.SMS.value()) {
                        consentsMap[ConsentType.SMS] = it.isApproved == true
                    }
                    if (it.consentType == ConsentType.CALL.value()) {
                        consentsMap[ConsentType.CALL] = it.isApproved == true
                    }
                }
                viewModel.setState {
                    // The arguments are positional, so their meaning depends on the order of the
                    // state's first three constructor parameters.
                    copy(
                        false,
                        (value as State.Success<ConsentDefinitionResponse>).data.body(),
                        consentsMap
                    )
                }
            }
            is State.Fail -> {
                // The error is reported only when friendlyMessage is non-null, but the state
                // update below runs either way.
                value.baseResponse.friendlyMessage?.let {
                    viewModel.fragmentErrorOrFail(it)
                }
                viewModel.setState(UiStateUpdater.hideLoading)
            }
            is State.Error -> {
                viewModel.fragmentErrorOrFail(value.throwable, true)
                viewModel.setState(UiStateUpdater.hideLoadingAfterPost)
            }
            is State.IdentityError -> {
                // Sets the state, logs out with true, then turns fragment loading off, in that
                // order.
                viewModel.setState(UiStateUpdater.showLoadingAfterPost)
                viewModel.logOut(true)
                viewModel.toggleFragmentLoading(false)
            }
        }
    }
}
