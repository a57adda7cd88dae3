/*
 * Turns user status updates into root effects, with GoToSignInEffectProvider passed to setEffect
 * as the effect factory.
 */
package com.calrivik.android.ui.root

import com.calrivik.android.domain.usecase.GetUserStatusUseCase

class UserStatusCollector(private val viewModel: RootViewModel) : suspend (GetUserStatusUseCase.GetUserStatusState) -> Unit {
    override suspend fun invoke(userStatusState: GetUserStatusUseCase.GetUserStatusState) {
        // Statuses are compared with ==. Only SignOut leads to a call. First-time, signed-in,
        // anonymous, non-member and any other status produce no effect.
        if (userStatusState == GetUserStatusUseCase.GetUserStatusState.SignOut) {
            viewModel.setEffect(GoToSignInEffectProvider)
        } else if (userStatusState == GetUserStatusUseCase.GetUserStatusState.OpeningInFirstTime || userStatusState == GetUserStatusUseCase.GetUserStatusState.SignedIn || userStatusState == GetUserStatusUseCase.GetUserStatusState.SignedInAnonymously) {

        } else if (userStatusState == GetUserStatusUseCase.GetUserStatusState.NonMemberUser) {

        }
    }
}
