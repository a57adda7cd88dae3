/*
 * Runs the persona setup for MainActivity. It reads stored dids from DataStoreHelper, sends the
 * Firebase messaging token together with a did, sends a profile built from a UserProfile, and
 * fills the per-app did and seance fields. Use case flows are launched in viewModelScope, and
 * their failures are recorded to Crashlytics. The token is kept in Session.personaToken; when it
 * is absent, the first push request fetches it and then calls itself again. Several steps are
 * delegated to helpers that receive this view model: PersonaLoadLauncherLambda, fetchAndStoreDids,
 * PersonaProfilePushLambda and DeepLinkStateCollector.
 */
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
    internal val personaInitUseCase: PersonaInitUseCase,
    private val personaPushTokenUseCase: PersonaPushTokenUseCase,
    private val personaSetProfileUseCase: PersonaSetProfileUseCase,
    private val getOnlineDeepLinkUrlUseCase: GetOnlineDeepLinkUrlUseCase,
    private val dataStoreHelper: DataStoreHelper,
) : ViewModel() {

    /**
     * The load runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun initPersonaA101Hadi() {
        viewModelScope.launch {
            PersonaLoadLauncherLambda(this@MainViewModel)()
        }
    }

    fun personaPushToken() {
        viewModelScope.launch {
            // Only the "hadiDid" key is read here; when nothing is stored under it, the did sent
            // is an empty string.
            personaPushRequest(shopId = null, did = readDid("hadiDid"), seance = null)
        }
    }

    fun getUrlManagerDeepLinkUrl(deepLinkUrl : String) {
        // Each state emitted by the online deep link flow is handed to DeepLinkStateCollector.
        getOnlineDeepLinkUrlUseCase(deepLinkUrl).onEach(DeepLinkStateCollector(this)).launchIn(viewModelScope)
    }

    /**
     * A missing key yields "" instead of null, so callers never get null from this method.
     */
    suspend fun readDid(key : String) = dataStoreHelper.getString(key) ?: ""

    // reads the stored dids of every persona app into the session
    internal suspend fun loadPersonaDids() {
        withContext(Dispatchers.IO) {
            fetchAndStoreDids(this@MainViewModel)
        }
    }

    // sends the push token once the Firebase token is known, fetching it first if needed
    internal fun personaPushRequest(shopId: String?, did: String?, seance: String?) {
        // With a cached token, the request is sent at once, and a null did, shopId or token
        // becomes "". The result is ignored, and catch records failures to Crashlytics.
        if (Session.personaToken.isNotNull()) {
            val request = PersonaPushTokenRequest(
                did = did ?: "",
                shopId = shopId ?: "",
                token = Session.personaToken?.result ?: ""
            )
            personaPushTokenUseCase(request)
                .onEach { }
                .catch { Firebase.crashlytics.recordException(it) }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        } else {
            // The completed token task is stored in Session, and the method then calls itself, so
            // the second pass takes the branch above. A failed task sends nothing and is not
            // repeated.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Session.personaToken = task
                    personaPushRequest(shopId, did, seance)
                }
            }
        }
    }

    internal fun personaSetProfile(
        userProfileModel: UserProfile?,
        did: String?,
        seance: String?,
        shopId: String?,
        shopSecret: String?
    ) {
        // A null profile falls back to a default UserProfile, and the four identifiers passed in
        // replace whatever the mapping produced.
        val request = (userProfileModel ?: UserProfile()).toPersonaProfileSetRequest().copy(
            did = did,
            seance = seance,
            shopId = shopId,
            shopSecret = shopSecret
        )
        personaSetProfileUseCase(request)
            .flowOn(Dispatchers.IO)
            .onEach { PersonaProfilePushLambda(this, shopId.orEmpty(), did.orEmpty(), seance.orEmpty())(it) }
            .catch { Firebase.crashlytics.recordException(it) }
            .launchIn(viewModelScope)
    }

    /**
     * The did is stored under the app-type key itself, such as "onlineDid", which is the key
     * readDid uses later.
     */
    internal suspend fun saveUserDidAndSeance(did: String, personaAppType: String) {
        dataStoreHelper.putString(personaAppType, did)
    }

    // stores the saved did and the returned seance for the app named by the key
    internal suspend fun updateDidAndSeance(
        seanceSession: PersonaDidAndSeance?,
        personaInitResponse: PersonaInitResponse,
        personaAppType: String
    ) {
        val didAndSeance = seanceSession
        val response = personaInitResponse
        val did = readDid(personaAppType)
        // For example, with key "onlineDid" and a null response seance, onlineDid gets the stored
        // did and onlineSeance becomes "". An unknown key, or a null seanceSession, leaves
        // everything unchanged.
        when (personaAppType) {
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
