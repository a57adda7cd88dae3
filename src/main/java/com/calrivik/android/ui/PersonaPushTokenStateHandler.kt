/*
 * Accepts a PersonaPushTokenUseCase state and branches only on the Error case; that branch body is
 * empty, so no state has an effect.
 */
package com.calrivik.android.ui

import com.calrivik.android.domain.usecase.initpersona.PersonaPushTokenUseCase

suspend fun handlePersonaPushTokenState(state: PersonaPushTokenUseCase.PersonaPushTokenState) { if (state !is PersonaPushTokenUseCase.PersonaPushTokenState.Success && state is PersonaPushTokenUseCase.PersonaPushTokenState.Error) {} }
