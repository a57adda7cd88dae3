/*
 * Passes the token and sign-up form fields unchanged to the repository's sign-up call and maps
 * each emitted Resource to a SignUpState. Success yields the custom token from the response body,
 * Error wraps the reported error, and Fail carries the friendly title and message from the
 * response.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SignUpUseCase @Inject constructor(private val rioRepository: RioRepository) {

    operator fun invoke(
        token: String,
        firstName: String,
        lastName: String,
        email: String,
        birthdate: String?,
        gender: String?,
        membershipAndExplicitConsent: Boolean,
        electronicMailPermission: Boolean,
        tomPayElectronicMessage: Boolean
    ): Flow<SignUpState> {
        // Arguments are passed by position, so their order must match the repository's parameters.
        // The three consent flags are all Booleans, so swapping two of them would still compile.
        return rioRepository.signUp(
            token,
            firstName,
            lastName,
            email,
            birthdate,
            gender,
            membershipAndExplicitConsent,
            electronicMailPermission,
            tomPayElectronicMessage
        )
            .map {
                // A missing body or token still emits SignUpCompleted, carrying an empty
                // customToken.
                when (it) {
                    is Resource.Success -> SignUpState.SignUpCompleted(it.data?.body?.customToken ?: "")
                    is Resource.Error -> SignUpState.Error(it.message)
                    is Resource.Fail -> SignUpState.Fail(it.data?.body?.friendlyMessage?.title, it.data?.body?.friendlyMessage?.message)
                }
            }
    }

    sealed class SignUpState {
        class SignUpCompleted(val customToken: String) : SignUpState()
        class Error(val throwable: Throwable?) : SignUpState()
        class Fail(val title: String?, val message: String?) : SignUpState()
    }
}
