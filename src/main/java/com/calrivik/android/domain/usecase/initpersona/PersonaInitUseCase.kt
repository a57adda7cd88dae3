package com.calrivik.android.domain.usecase.initpersona

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.PersonaInitResponse
import com.calrivik.android.domain.repository.PersonaRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * [PersonaInitUseCase] initializes persona for the given [id] and [did]
 * and maps the result to [PersonaInitState]
 * */
class PersonaInitUseCase @Inject constructor(private val personaRepository: PersonaRepository) {
    // A success without data is emitted as null
    operator fun invoke(id: String, did: String) : Flow<PersonaInitState?> = personaRepository.initPersona(
        id = id,
        did = did
    ).map {
        // Error and Fail both become Fail, carrying only the nested message text. This is null
        // when either level of the message is null.
        when(it) {
            is Resource.Error -> PersonaInitState.Fail(message = it.message?.message)
            is Resource.Fail -> PersonaInitState.Fail(message = it.message?.message)
            is Resource.Success -> it.data?.let { data -> PersonaInitState.Success(personaInitResponse = data) }
        }
    }

    /**
     * [PersonaInitState] states for persona initialization
     * */
    sealed class PersonaInitState {
        /**
         * personaInitResponse is never null, because a success without data never reaches this
         * class.
         */
        class Success(val personaInitResponse: PersonaInitResponse) : PersonaInitState()
        /**
         * A null message means the resource carried no message text.
         */
        class Fail(val message: String?) : PersonaInitState()
    }
}
