/*
 * Loads the agreement policy for a phone number. The loading action runs first, and each result
 * goes to a collector that also holds the verification code.
 */
package com.calrivik.android.ui.signup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class VerifyPhoneFlow(
    private val viewModel: SignUpViewModel,
    private val phoneNumber: String,
    private val verificationCode: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn moves only the upstream use case flow onto IO; the onStart action and the
        // collector run in the caller's context.
        viewModel.getAgreementPolicyUseCase(
            phoneNumber = phoneNumber
        )
            .flowOn(Dispatchers.IO)
            .onStart(LoadingStateCollector(viewModel))
            .collect(
                AgreementPolicyCollector(
                    viewModel,
                    verificationCode
                )
            )
    }
}
