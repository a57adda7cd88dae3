/*
 * Turns the repository's auth-status and user-profile flows into a stream of profile display
 * states. combine re-runs the mapping whenever either source emits, using the latest value of the
 * other. Each result is forwarded into a callbackFlow channel.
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
import kotlinx.coroutines.flow.combine

class ProfileUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {
    sealed class ProfileState {
        class Success(val isAnonymousUser: Boolean, val fullName: String) : ProfileState()
    }

    operator fun invoke(): Flow<ProfileState> {
        return callbackFlow {
            // Only a SIGNED_IN status with a non-anonymous Session.rioUser gives isAnonymousUser
            // false, and every other case reports true. The name is "first last" with null parts
            // blanked, so firstName "Ada" with lastName null gives "Ada ", and a null profile
            // gives an empty string.
            combine(rioRepository.getAuthStatus(), rioRepository.getUserProfileStateFlow()) { status, profile ->
                if (status == RioClientAuthStatus.SIGNED_IN) {
                    if (Session.rioUser?.isAnonymous == true) {
                        ProfileState.Success(
                            true,
                            profile?.let { "${it.firstName ?: ""} ${it.lastName ?: ""}" } ?: ""
                        )
                    } else {
                        ProfileState.Success(
                            false,
                            profile?.let { "${it.firstName ?: ""} ${it.lastName ?: ""}" } ?: ""
                        )
                    }
                } else {
                    if (rioRepository.isFirstTimeOpening()) {
                        ProfileState.Success(
                            true,
                            profile?.let { "${it.firstName ?: ""} ${it.lastName ?: ""}" } ?: ""
                        )
                    } else {
                        ProfileState.Success(
                            true,
                            profile?.let { "${it.firstName ?: ""} ${it.lastName ?: ""}" } ?: ""
                        )
                    }
                }
            }.collect {
                // trySend does not suspend, and collect only returns once the combined flow
                // completes, so awaitClose is reached only after that.
                trySend(it)
            }
            awaitClose {
                cancel()
            }
        }
    }
}
