/*
 * Holds one PersonaSetProfileState and, when invoked, matches it against the Success subtype and
 * the Error object; neither branch has a body, so invoking it returns at once.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase

class PersonaSetProfileCollector(
    private val state: PersonaSetProfileUseCase.PersonaSetProfileState
) {
    // The profile result is received but not acted upon
    suspend operator fun invoke() {
        when (state) {
            is PersonaSetProfileUseCase.PersonaSetProfileState.Success -> {
            }

            PersonaSetProfileUseCase.PersonaSetProfileState.Error -> {
            }
        }
    }
}
