/*
 * Updates the session's DID and seance from a successful init response under onlineDid, without
 * saving the DID as saveOnlineDid does.
 */
package com.calrivik.android.ui

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.initpersona.PersonaInitUseCase

suspend fun updateOnlineDidSession(viewModel: MainViewModel, state: PersonaInitUseCase.PersonaInitState.Success) { viewModel.updateDidAndSeance(seanceSession = Session.personaDidAndSeanceSession, personaInitResponse = state.personaInitResponse, personaAppType = "onlineDid") }
