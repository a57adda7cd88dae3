/*
 * Suspend callback that receives each set-profile state and splits Success from every other state;
 * it returns nothing and emits no state of its own.
 */
package com.calrivik.android.ui.signup

import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase

class PersonaSetProfileCollector : suspend (PersonaSetProfileUseCase.PersonaSetProfileState) -> Unit {
    override suspend fun invoke(value: PersonaSetProfileUseCase.PersonaSetProfileState) {
        when (value) {
            is PersonaSetProfileUseCase.PersonaSetProfileState.Success -> {

            }
            else -> {

            }
        }
    }
}
