/*
 * Branches on a persona profile-setting result. Success is matched by type, but Error is matched
 * by equality, so Error is a single object value.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase

class PersonaSetProfileStateHandler(
    private val state: PersonaSetProfileUseCase.PersonaSetProfileState
) {
    suspend fun handle() {
        when (state) {
            is PersonaSetProfileUseCase.PersonaSetProfileState.Success -> {


            }
            PersonaSetProfileUseCase.PersonaSetProfileState.Error -> {

            }
        }
    }
}
