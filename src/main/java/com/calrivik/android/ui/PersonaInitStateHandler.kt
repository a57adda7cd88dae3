/*
 * Handles a persona init result: on Success it stores or refreshes the online DID on the IO
 * dispatcher, then sends the current user profile with the session's online DID and seance to
 * personaSetProfile.
 */
package com.calrivik.android.ui

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.initpersona.PersonaInitUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An empty saved onlineDid selects saveOnlineDid, and any saved value only updates the session;
 * Fail and other states return early.
 */
suspend fun handlePersonaInitState(viewModel: MainViewModel, state: PersonaInitUseCase.PersonaInitState) { when (state) { is PersonaInitUseCase.PersonaInitState.Success -> { if (viewModel.readDid("onlineDid").isEmpty()) withContext(Dispatchers.IO) { saveOnlineDid(viewModel, state) } else withContext(Dispatchers.IO) { updateOnlineDidSession(viewModel, state) } }; is PersonaInitUseCase.PersonaInitState.Fail -> return; else -> return }; val userProfileModel = Session.userProfileStateFlow.value; viewModel.personaSetProfile(userProfileModel = userProfileModel, did = Session.personaDidAndSeanceSession?.onlineDid, seance = Session.personaDidAndSeanceSession?.onlineSeance, shopId = "PLACEHOLDER_KEY_1", shopSecret = "PLACEHOLDER_KEY_2") }
