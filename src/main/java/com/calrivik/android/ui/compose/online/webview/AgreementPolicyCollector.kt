/*
 * Turns each GetAgreementPolicyState into one setState update on InAppBrowserViewModel, and every
 * branch clears isLoading. Success stores the policy text. Fail and Error both build a
 * FriendlyMessage and set showFail, and differ only in where the title and message come from.
 */
package com.calrivik.android.ui.compose.online.webview

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

internal class AgreementPolicyCollector(private val viewModel: InAppBrowserViewModel) {

    fun SAM(state: GetAgreementPolicyUseCase.GetAgreementPolicyState) {
        when (state) {
            is GetAgreementPolicyUseCase.GetAgreementPolicyState.Success -> {
                viewModel.setState {
                    // A null policy and null content both become an empty string, so content is
                    // always set to a non-null value here.
                    copy(isLoading = false, content = state.agreementPolicy?.content.orEmpty())
                }
            }

            is GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail -> {
                // Fail keeps the server title and message and shows the fail sheet.
                viewModel.setState {
                    copy(
                        isLoading = false,
                        friendlyMessage = FriendlyMessage(
                            title = state.title,
                            message = state.message
                        ),
                        showFail = true
                    )
                }
            }

            is GetAgreementPolicyUseCase.GetAgreementPolicyState.Error -> {
                viewModel.setState {
                    // Error carries no server title, so the title is null. The message is the
                    // throwable's localized message, which is null when the throwable is null.
                    copy(
                        isLoading = false,
                        friendlyMessage = FriendlyMessage(title = null, message = state.throwable?.localizedMessage),
                        showFail = true
                    )
                }
            }
        }
    }

}
