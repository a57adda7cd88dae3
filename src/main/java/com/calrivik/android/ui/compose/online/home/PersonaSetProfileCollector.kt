/*
 * Receives a persona set-profile state and takes no action for any value.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase

suspend fun PersonaSetProfileCollector(state: PersonaSetProfileUseCase.PersonaSetProfileState) {
    // Success is matched by type and Error by equality; both cases do nothing.
    if (state is PersonaSetProfileUseCase.PersonaSetProfileState.Success || state == PersonaSetProfileUseCase.PersonaSetProfileState.Error) {
        // no-op
    }
}
