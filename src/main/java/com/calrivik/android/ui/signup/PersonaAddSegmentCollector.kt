/*
 * Suspend callback that takes one add-segment state at a time and sorts it into Success, the Error
 * object or any other state, with each case taking its own branch.
 */
package com.calrivik.android.ui.signup

import com.calrivik.android.domain.usecase.initpersona.PersonaAddSegmentUseCase

class PersonaAddSegmentCollector : suspend (PersonaAddSegmentUseCase.PersonaAddSegmentState) -> Unit {
    override suspend fun invoke(value: PersonaAddSegmentUseCase.PersonaAddSegmentState) {
        when (value) {
            is PersonaAddSegmentUseCase.PersonaAddSegmentState.Success -> { }
            PersonaAddSegmentUseCase.PersonaAddSegmentState.Error -> { }
            else -> {}
        }
    }
}
