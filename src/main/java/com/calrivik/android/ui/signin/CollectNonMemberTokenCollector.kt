/*
 * Collects the view model's non-member token flow and hands each emitted state, together with the
 * operation given here, to a NonMemberTokenCollector.
 */
package com.calrivik.android.ui.signin

import kotlinx.coroutines.CoroutineScope

class CollectNonMemberTokenCollector(private val viewModel: SignInViewModel, val operation: SignInOperation) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.getNonMemberUserTokenUseCase.invoke()
            .collect(NonMemberTokenCollector(viewModel, operation))
    }
}
