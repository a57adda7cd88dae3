/*
 * Sends a persona push request with the key, did and seance fixed at construction, but only when
 * the set-profile state is Success; other states send nothing.
 */
package com.calrivik.android.ui

import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase

/**
 * Sends the persona push request once the persona profile was set successfully.
 */
public class PersonaProfilePushLambda(
    private val viewModel: MainViewModel,
    private val key: String,
    private val did: String,
    private val seance: String,
) {
    /**
     * The same constructor values are reused for every Success this instance receives.
     */
    public suspend operator fun invoke(profileState: PersonaSetProfileUseCase.PersonaSetProfileState) {
        if (profileState is PersonaSetProfileUseCase.PersonaSetProfileState.Success) {
            viewModel.personaPushRequest(key, did, seance)
        } else {
            profileState == PersonaSetProfileUseCase.PersonaSetProfileState.Error
        }
    }
}
