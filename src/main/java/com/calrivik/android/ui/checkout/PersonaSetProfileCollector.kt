/*
 * Collects profile-setting results without acting on them: neither Success nor Error changes
 * checkout state or emits an effect.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase

internal class PersonaSetProfileCollector : suspend (PersonaSetProfileUseCase.PersonaSetProfileState) -> Unit {
    override suspend fun invoke(state: PersonaSetProfileUseCase.PersonaSetProfileState) {
        // Both outcomes are ignored.
        if (state is PersonaSetProfileUseCase.PersonaSetProfileState.Success || state == PersonaSetProfileUseCase.PersonaSetProfileState.Error) {
        }
    }
}
