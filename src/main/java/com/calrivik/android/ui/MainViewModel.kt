package com.calrivik.android.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.remote.model.output.PersonaDidAndSeance
import com.calrivik.android.data.remote.model.output.PersonaInitResponse
import com.calrivik.android.data.remote.model.output.PersonaPushTokenRequest
import com.calrivik.android.data.remote.model.output.UserProfile
import com.calrivik.android.data.remote.model.output.toPersonaProfileSetRequest
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.initpersona.PersonaInitUseCase
import com.calrivik.android.domain.usecase.initpersona.PersonaPushTokenUseCase
import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase
import com.calrivik.android.domain.usecase.superapp.GetOnlineDeepLinkUrlUseCase
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MainViewModel @Inject constructor(
    private val personaInitUseCase: PersonaInitUseCase,
    private val personaPushTokenUseCase: PersonaPushTokenUseCase,
    private val personaSetProfileUseCase: PersonaSetProfileUseCase,
    private val getOnlineDeepLinkUrlUseCase: GetOnlineDeepLinkUrlUseCase,
    private val dataStoreHelper: DataStoreHelper,
) : ViewModel() {

    fun initPersonaA101Hadi() {
        viewModelScope.launch {
            loadPersonaDids()
        }
    }

    fun personaPushToken() {
        viewModelScope.launch {
            personaPushRequest(readDid("hadiDid"), null, null)
        }
    }

    fun getUrlManagerDeepLinkUrl(deepLinkUrl : String) {
        getOnlineDeepLinkUrlUseCase(deepLinkUrl).onEach(DeepLinkStateCollector(this)).launchIn(viewModelScope)
    }

    suspend fun readDid(key : String) = dataStoreHelper.getString(key) ?: ""

    private suspend fun loadPersonaDids() {
        withContext(Dispatchers.IO) {
            val didAndSeance = PersonaDidAndSeance()
            personaInitUseCase().collect { response ->
                updateDidAndSeance(didAndSeance, response, "hadiDid")
                personaSetProfile(null, didAndSeance.hadiDid, didAndSeance.hadiSeance, "hadiDid", null)
            }
        }
    }

    // sends the push token once the Firebase token is known, fetching it first if needed
    private fun personaPushRequest(did: String?, seance: String?, source: String?) {
        if (Session.personaToken.isNotNull()) {
            val request = PersonaPushTokenRequest(
                did = did ?: "",
                seance = seance,
                pushToken = Session.personaToken?.result ?: ""
            )
            personaPushTokenUseCase(request)
                .onEach { }
                .catch { Firebase.crashlytics.recordException(it) }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        } else {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Session.personaToken = task
                    personaPushRequest(did, seance, null)
                }
            }
        }
    }

    private fun personaSetProfile(
        userProfile: UserProfile?,
        did: String?,
        seance: String?,
        app: String?,
        pushToken: String?
    ) {
        val request = userProfile?.toPersonaProfileSetRequest()?.copy(
            did = did,
            seance = seance,
            app = app,
            pushToken = pushToken
        ) ?: UserProfile().toPersonaProfileSetRequest()
        personaSetProfileUseCase(request)
            .flowOn(Dispatchers.IO)
            .onEach { saveUserDidAndSeance(did.orEmpty(), app.orEmpty()) }
            .catch { Firebase.crashlytics.recordException(it) }
            .launchIn(viewModelScope)
    }

    private suspend fun saveUserDidAndSeance(did: String, key: String) {
        dataStoreHelper.putString(key, did)
    }

    // stores the saved did and the returned seance for the app named by the key
    private suspend fun updateDidAndSeance(
        didAndSeance: PersonaDidAndSeance?,
        response: PersonaInitResponse,
        key: String
    ) {
        val did = readDid(key)
        when (key) {
            "kapidaDid" -> {
                didAndSeance?.kapidaDid = did
                didAndSeance?.kapidaSeance = response.seance ?: ""
            }
            "hadiDid" -> {
                didAndSeance?.hadiDid = did
                didAndSeance?.hadiSeance = response.seance ?: ""
            }
            "onlineDid" -> {
                didAndSeance?.onlineDid = did
                didAndSeance?.onlineSeance = response.seance ?: ""
            }
        }
    }

}
