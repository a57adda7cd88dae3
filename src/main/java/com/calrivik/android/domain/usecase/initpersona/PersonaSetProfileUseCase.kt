/*
 * Maps the repository's profile-save stream into a two-state result: each Resource emitted by
 * setProfile becomes Success or Error in the same order, so the caller reacts to an outcome
 * without unpacking Resource.
 */
package com.calrivik.android.domain.usecase.initpersona

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.PersonaProfileSetRequest
import com.calrivik.android.domain.repository.PersonaRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PersonaSetProfileUseCase @Inject constructor(
    private val personaRepository: PersonaRepository
) {
    operator fun invoke(profileSetRequest: PersonaProfileSetRequest): Flow<PersonaSetProfileState> {
        return personaRepository.setProfile(profileSetRequest).map {
            // The branches cover Success, Error and Fail; the last two both yield Error, so the
            // state carries no failure detail.
            when(it) {
                is Resource.Success -> PersonaSetProfileState.Success
                is Resource.Error -> {
                    PersonaSetProfileState.Error
                }
                is Resource.Fail -> PersonaSetProfileState.Error
            }
        }
    }

    sealed interface PersonaSetProfileState {
        data object Success: PersonaSetProfileState
        data object Error: PersonaSetProfileState
    }
}
