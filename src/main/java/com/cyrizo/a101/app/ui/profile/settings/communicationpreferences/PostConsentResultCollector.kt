/*
 * Applies the result states of one consent post to the view model. A new instance is built for
 * each post with the consent type and approval that were sent, because the response body is only
 * checked for success. On success it copies the current consents, then records an analytics event
 * and overwrites that type's entry only when the body reports isSuccess. Otherwise the unchanged
 * copy is written back. Fail, error and identity-error states report an error or log out, then set
 * a state updater.
 */
package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.utils.ConsentType
import kotlinx.coroutines.flow.FlowCollector

internal class PostConsentResultCollector(
    private val viewModel: CommunicationPreferencesViewModel,
    private val consentType: ConsentType,
    private val approved: Boolean
) : FlowCollector<State<*>> {

    override suspend fun emit(value: State<*>) {
        when (value) {
            is State.Loading -> {
                viewModel.setState(UiStateUpdater.hideLoadingOnError)
            }
            is State.Success<*> -> {
                // Copied before the check, so setState always receives a new map, even when no
                // entry changes.
                val currentConsents = viewModel.currentState.consents.toMutableMap()
                // A null body or a false isSuccess leaves every entry as it was.
                val baseResponse = value.data.body() as BaseResponse?
                if (baseResponse?.isSuccess() == true) {
                    // Any type other than EMAIL or SMS, not only CALL, is tracked as
                    // call_permission.
                    when (consentType) {
                        ConsentType.EMAIL ->
                            viewModel.trackPermissionEvent(
                                "email_permission",
                                approved
                            )
                        ConsentType.SMS ->
                            viewModel.trackPermissionEvent(
                                "sms_permission",
                                approved
                            )
                        else ->
                            viewModel.trackPermissionEvent(
                                "call_permission",
                                approved
                            )
                    }
                    // Stores the approved value that was sent, whatever the current value is.
                    currentConsents[consentType] = approved
                }
                // Loading ends after the post, and the consents are replaced.
                viewModel.setState { copy(loading = false, consents = currentConsents) }
            }
            is State.Fail -> {
                value.baseResponse.friendlyMessage?.let {
                    viewModel.fragmentErrorOrFail(it)
                }
                viewModel.setState(UiStateUpdater.hideLoadingOnSuccess)
            }
            is State.Error -> {
                // Unlike the load collector, no second argument is passed here.
                viewModel.fragmentErrorOrFail(value.throwable)
                viewModel.setState(UiStateUpdater.hideLoadingOnFailure)
            }
            is State.IdentityError -> {
                viewModel.setState(UiStateUpdater.hideLoadingDefault)
                viewModel.logOut(true)
            }
        }
    }
}
