/*
 * Loads the stored persona dids, then starts two persona init flows in the view model's scope. The
 * first hands each non-null state to handlePersonaInitState. The second reacts only to Success: it
 * saves or refreshes the kapida did and seance, then sets the persona profile with them. Both
 * flows run upstream work on Dispatchers.IO. Errors go to recordSessionException or to
 * Crashlytics.
 */
package com.calrivik.android.ui

import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.remote.model.output.UserProfile
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.initpersona.PersonaInitUseCase
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Loads the stored persona dids, then starts the online and the kapida persona init flows
 * in the view model's scope.
 */
public class PersonaLoadLauncherLambda(
    private val viewModel: MainViewModel,
) {
    /**
     * launchIn returns its Job at once, so invoke finishes after starting both collections, which
     * then run until viewModelScope is cancelled.
     */
    public suspend operator fun invoke() {
        val viewModel = this.viewModel
        viewModel.loadPersonaDids()
        // orEmpty sends an empty did when there is no session or no onlineDid; null states from
        // this flow are skipped.
        viewModel
            .personaInitUseCase("3ca63d6ce3385b1fa81df227b54934", Session.personaDidAndSeanceSession?.onlineDid.orEmpty())
            .onEach { state -> state?.let { handlePersonaInitState(viewModel, it) } }
            .catch { recordSessionException(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModel.viewModelScope)
        viewModel
            .personaInitUseCase("cca9d7afc825048a595bab2e63a179", Session.personaDidAndSeanceSession?.kapidaDid.orEmpty())
            .onEach { effector ->
                if (effector !is PersonaInitUseCase.PersonaInitState.Success) return@onEach
                // The same key drives both the emptiness check and updateDidAndSeance, so both
                // branches refer to one stored entry.
                val didKey = "kapidaDid"
                // No stored kapida did yet: first init, otherwise refresh the stored did and seance
                if (viewModel.readDid(didKey).isEmpty()) {
                    withContext(Dispatchers.IO) { saveKapidaDid(viewModel, effector) }
                } else {
                    withContext(Dispatchers.IO) {
                        viewModel.updateDidAndSeance(Session.personaDidAndSeanceSession, effector.personaInitResponse, didKey)
                    }
                }
                // The did and seance are read from Session after the save or update above, so that
                // step must run first. The cast throws if the profile flow holds anything but a
                // UserProfile, and the catch below then records it.
                viewModel.personaSetProfile(
                    Session.userProfileStateFlow.value as UserProfile,
                    Session.personaDidAndSeanceSession?.kapidaDid,
                    Session.personaDidAndSeanceSession?.kapidaSeance,
                    "cca9d7afc825048a595bab2e63a179",
                    "929183bac8d9db7d7b917f4ddeaa98e2",
                )
            }
            .catch { error ->
                Firebase.crashlytics.recordException(error)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModel.viewModelScope)
    }
}
