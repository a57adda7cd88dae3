/*
 * Exposes the stored user profile as a stream of display-ready states. Each non-null profile from
 * the repository's state flow is mirrored with missing text fields replaced by empty strings,
 * while birthday and gender stay nullable.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

class GetProfileUseCase @Inject constructor(

    private val rioRepository: RioRepository
) {

    sealed class UserPublicState {
        class Success(
            val name: String,
            val lastName: String,
            val fullName: String,
            val email: String,
            val msisdn: String,
            val birthday: String?,
            val gender: String?

        ) : UserPublicState()
    }

    operator fun invoke() = callbackFlow<UserPublicState> {

        // collect keeps this block suspended while the upstream flow is active, so awaitClose
        // below runs only after it completes; null profiles emit nothing.
        rioRepository.getUserProfileStateFlow().collect { userProfile ->

            if(userProfile != null) {
                // Missing names still join with a space: first name "Ana" and last name null give
                // fullName "Ana ", and both null give " ".
                trySend(
                    UserPublicState.Success(
                        name = userProfile.firstName ?: "",
                        lastName = userProfile.lastName ?: "",
                        fullName = "${userProfile.firstName ?: ""} ${userProfile.lastName ?: ""}",
                        email = userProfile.email ?: "",
                        msisdn = userProfile.msisdn ?: "",
                        birthday = userProfile.birthdate,
                        gender = userProfile.gender
                    )
                )
            }
        }

        awaitClose { cancel() }
    }
}
