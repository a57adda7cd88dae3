/*
 * Observes the agreement policy flow for the clarificationTextOtp key, runs its upstream on the IO
 * dispatcher, and feeds each state into a SignInStateCollector.
 */
package com.calrivik.android.ui.signin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class ObserveClarificationTextCollector(private val viewModel: SignInViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.getAgreementPolicyUseCase("clarificationTextOtp")
            .flowOn(Dispatchers.IO)
            .onStart {
                // Loading is shown through the reducer before the first state is collected.
                viewModel.setState(ShowLoadingReducer)
            }
            .collect(SignInStateCollector(viewModel))
    }
}
