/*
 * Adds a persona segment through the repository and reduces each Resource result to a plain
 * success or error, discarding any data or message it carried.
 */
package com.calrivik.android.domain.usecase.initpersona

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.PersonaSegmentAddRequest
import com.calrivik.android.domain.repository.PersonaRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * [PersonaAddSegmentUseCase] adds a segment to persona through [PersonaRepository]
 * with the given [PersonaSegmentAddRequest]
 * */
class PersonaAddSegmentUseCase @Inject constructor(private val personaRepository: PersonaRepository) {

    /**
     * Not marked operator, so callers must write invoke(request) by name rather than
     * useCase(request).
     */
    fun invoke(personaSegmentAddRequest: PersonaSegmentAddRequest): Flow<PersonaAddSegmentState> {
        return personaRepository.addSegment(personaSegmentAddRequest).map {
            // Error and Fail both collapse into PersonaAddSegmentState.Error, so collectors cannot
            // tell them apart; the when has no else branch, so a new Resource subtype must be
            // handled here for this to compile.
            when(it) {
                is Resource.Success -> PersonaAddSegmentState.Success
                is Resource.Error -> PersonaAddSegmentState.Error
                is Resource.Fail -> PersonaAddSegmentState.Error
            }
        }
    }

    /**
     * [PersonaAddSegmentState] is result of a [PersonaAddSegmentUseCase] usage
     * */
    sealed interface PersonaAddSegmentState {
        data object Success : PersonaAddSegmentState
        data object Error : PersonaAddSegmentState
    }
}
