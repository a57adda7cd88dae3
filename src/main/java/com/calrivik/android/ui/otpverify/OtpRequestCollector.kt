/*
 * Requests the agreement policy for a phone number and passes each emitted state to
 * OtpVerifyStateCollector2, setting the loading state before the first emission.
 */
package com.calrivik.android.ui.otpverify

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class OtpRequestCollector(
    private val viewModel: OtpVerifyViewModel,
    private val phoneNumber: String
) {
    suspend operator fun invoke() {
        // flowOn moves only the use-case flow to IO, so onStart and collect still run in the
        // caller's context.
        viewModel.agreementPolicyUseCase.invoke(phoneNumber)
            .flowOn(Dispatchers.IO) //Handle thread
            .onStart {
                StartLoadingCollector(viewModel).invoke(this)
            }.collect(OtpVerifyStateCollector2(viewModel))
    }
}
