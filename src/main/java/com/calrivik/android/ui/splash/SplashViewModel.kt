/*
 * Holds splash state and runs the startup checks: update status from remote config, user status,
 * online deep-link lookup, non-member token fetch and Rio authentication. Each check collects a
 * use-case flow in viewModelScope and passes every emitted state to a handler function; an empty
 * catch swallows any error in those flows. An effect kept in lastEffect is sent again when the
 * AnimationEnd event arrives, which also sets isAnimationEnd. The authenticate callback calls
 * checkUser(false) whether or not authentication failed.
 */
package com.calrivik.android.ui.splash

import androidx.lifecycle.viewModelScope

import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.CheckUpdateUseCase
import com.calrivik.android.domain.usecase.GetNonMemberUserTokenUseCase
import com.calrivik.android.domain.usecase.GetUserStatusUseCase
import com.calrivik.android.domain.usecase.SetFirebaseConstantsUseCase
import com.calrivik.android.domain.usecase.superapp.GetOnlineDeepLinkUrlUseCase
import com.calrivik.android.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val getUserStatusUseCase: GetUserStatusUseCase,
    private val checkUpdateUseCase: CheckUpdateUseCase,
    private val setFirebaseConstantsUseCase: SetFirebaseConstantsUseCase,
    private val getNonMemberUserTokenUseCase: GetNonMemberUserTokenUseCase,
    private val getOnlineDeepLinkUrlUseCase: GetOnlineDeepLinkUrlUseCase,
    internal val rioRepository: RioRepository,
    private val tracker: AnalyticsTracker,
    val dataStoreHelper: DataStoreHelper,
    internal val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : BaseViewModel<SplashEvent, SplashState, SplashEffect>() {
    /**
     * Effect to send once the animation ends; null means nothing is pending. It is not cleared
     * here, so every AnimationEnd sends it again.
     */
    var lastEffect: SplashEffect? = null
    /**
     * Set only by the AnimationEnd event here and never reset to false in this class.
     */
    var isAnimationEnd = false

    override fun setInitialState() = SplashState().also {
        // Posted to the main looper (not run at once): the initial state is built while BaseViewModel is
        // constructed, before dataStoreHelper is set.
        viewModelScope.launch(Dispatchers.Main) {
            incrementSplashCounter(this@SplashViewModel)
        }
    }

    override fun handleEvents(event: SplashEvent) {
        // All other events are ignored.
        if (event == SplashEvent.AnimationEnd) {
            isAnimationEnd = true
            lastEffect?.let { effect -> setEffect { effect } }
        }
    }

    /**
     * update is the raw remote config string for the "update" key; each emitted state goes to
     * checkUpdateResultHandler.
     */
    fun checkAppStatus(update: String) {
        checkUpdateUseCase(update)
            .onEach { state -> checkUpdateResultHandler(state, this) }
            .catch { }
            .launchIn(viewModelScope)
    }

    fun checkUser(fromNonMemberAuthentication: Boolean) {
        getUserStatusUseCase(fromNonMemberAuthentication)
            .onEach { state -> userStatusHandler(state, this) }
            .catch { }
            .launchIn(viewModelScope)
    }

    fun getOnlineDeepLinkUrl(deepLinkUrl: String) {
        getOnlineDeepLinkUrlUseCase(deepLinkUrl)
            .onEach { state -> handleDeeplinkState(state, this) }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * The device is rooted: the splash stops here with the root security dialog.
     */
    fun rootedDetected() {
        setEffect { SplashEffect.RootedDetectedEffect }
    }

    /**
     * The app runs as a clone: the splash stops here with the root security dialog.
     */
    fun clonedDetected() {
        setEffect { SplashEffect.CloneDetectedEffect }
    }

    fun setConstants(constants: String) {
        // Calls the use case directly, with no flow or coroutine; constants is the raw remote
        // config string for the "constants" key.
        setFirebaseConstantsUseCase(constants)
    }

    /**
     * Each emitted value goes to a NonMemberTokenCollector built with this view model.
     */
    internal fun getNonMemberUserToken() {
        getNonMemberUserTokenUseCase()
            .onEach(NonMemberTokenCollector(this))
            .catch { }
            .launchIn(viewModelScope)
    }

    internal fun authenticate(token: String) {
        // The result comes back through SplashViewModelAuthenticateCallback, which calls
        // checkUser(false) on success and on failure alike.
        rioRepository.authenticate(token, SplashViewModelAuthenticateCallback(this))
    }
}
