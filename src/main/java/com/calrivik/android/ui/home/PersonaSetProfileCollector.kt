/*
 * Consumes profile-setting results without changing state or setting effects.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase

/**
 * Profil ayarlama sonucu yalnızca tüketilir; hiçbir dalda işlem yapılmaz.
 */
class PersonaSetProfileCollector {
    suspend operator fun invoke(state: PersonaSetProfileUseCase.PersonaSetProfileState) {
        when (state) {
            is PersonaSetProfileUseCase.PersonaSetProfileState.Success -> Unit

            // Success is matched by type, while Error is matched directly as a single instance.
            PersonaSetProfileUseCase.PersonaSetProfileState.Error -> Unit
        }
    }
}
