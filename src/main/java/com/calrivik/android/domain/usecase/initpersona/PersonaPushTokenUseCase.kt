/*
 * Maps the repository's push-token upload stream into a two-state result: every Resource that
 * pushToken emits becomes Success or Error, one for one, so callers collect a Flow without
 * handling Resource themselves.
 */
package com.calrivik.android.domain.usecase.initpersona

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.PersonaPushTokenRequest
import com.calrivik.android.domain.repository.PersonaRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PersonaPushTokenUseCase @Inject constructor(
    private val personaRepository: PersonaRepository
) {
    operator fun invoke(pushTokenRequest: PersonaPushTokenRequest): Flow<PersonaPushTokenState> {
        return personaRepository.pushToken(pushTokenRequest).map {
            // Error and Fail both collapse to the same Error object, so collectors cannot tell
            // those two failure kinds apart.
            when(it) {
                is Resource.Success -> PersonaPushTokenState.Success
                is Resource.Error -> {
                    PersonaPushTokenState.Error
                }
                is Resource.Fail -> PersonaPushTokenState.Error
            }
        }
    }

    sealed interface PersonaPushTokenState {
        data object Success: PersonaPushTokenState
        data object Error: PersonaPushTokenState
    }
}
