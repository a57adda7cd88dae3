/*
 * Turns the repository's auth-status stream into a flow of user states for the caller. Signed-in
 * users are split into anonymous, first-time and returning users. Any other non-null status
 * becomes non-member or sign-out, depending on the caller's flag.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.model.RioClientAuthStatus
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetUserStatusUseCase @Inject constructor(
    val rioRepository: RioRepository,
) {

    operator fun invoke(
        fromNonMemberAuthentication: Boolean = false
    ): Flow<GetUserStatusState> = callbackFlow {
        // collect suspends until the repository flow completes, so awaitClose is only reached
        // after that.
        rioRepository.getAuthStatus().collect { status ->
            when (status) {
                RioClientAuthStatus.SIGNED_IN -> {
                    // Anonymity is read from the shared Session rather than from the status, and a
                    // null user counts as not anonymous.
                    val isAnonymousUser = Session.rioUser?.isAnonymous() == true
                    if (isAnonymousUser) {
                        trySend(GetUserStatusState.SignedInAnonymously)
                    } else {
                        val isFirstTime = rioRepository.isFirstTimeOpening()
                        if (isFirstTime) {
                            trySend(GetUserStatusState.OpeningInFirstTime)
                        } else {
                            trySend(GetUserStatusState.SignedIn)
                        }
                    }
                }

                // A null status emits nothing.
                null -> {}

                else -> {
                    // The flag defaults to false, so callers that omit it get SignOut.
                    if (fromNonMemberAuthentication) {
                        trySend(GetUserStatusState.NonMemberUser)
                    } else {
                        trySend(GetUserStatusState.SignOut)
                    }
                }
            }
        }
        awaitClose {
            cancel()
        }
    }

    sealed class GetUserStatusState {
        data object NonMemberUser : GetUserStatusState()
        data object OpeningInFirstTime : GetUserStatusState()
        data object SignedIn : GetUserStatusState()
        data object SignedInAnonymously : GetUserStatusState()
        data object SignOut : GetUserStatusState()
    }
}
