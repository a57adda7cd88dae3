/*
 * Saves the DID from a successful init response under onlineDid, or an empty string when it is
 * null, then updates the session's DID and seance from that response.
 */
package com.calrivik.android.ui

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.initpersona.PersonaInitUseCase

suspend fun saveOnlineDid(viewModel: MainViewModel, state: PersonaInitUseCase.PersonaInitState.Success) { viewModel.saveUserDidAndSeance(did = state.personaInitResponse.did ?: "", personaAppType = "onlineDid"); viewModel.updateDidAndSeance(seanceSession = Session.personaDidAndSeanceSession, personaInitResponse = state.personaInitResponse, personaAppType = "onlineDid") }
