/*
 * Runs the A101 Hadi screen: screen events become view-state changes or one-off effects, and the
 * class also implements PlusInterface so the embedded Plus area can call back into it.
 * OnViewCreated registers this instance as plusInterface's callbackListener, then fetches a token
 * and builds a PlusManager on the caller's NavController. OnJwtRefresh repeats that build after
 * jwtTokenInvalid has set isJwtTokenRefreshRequired. Policy, sign-out, onboarding and notification
 * work runs through use cases launched or collected in viewModelScope, so all of it stops when
 * that scope is cancelled in onCleared.
 */
package com.calrivik.android.ui.compose.a101hadi

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.remote.model.output.PolicyItem
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.GetA101ArtiOnboardingUseCase
import com.calrivik.android.domain.usecase.GetGeneralInfoUseCase
import com.calrivik.android.domain.usecase.GetPolicyDetailUseCase
import com.calrivik.android.domain.usecase.SetAgreementReadUseCase
import com.calrivik.android.domain.usecase.UserSignOutUseCase
import com.calrivik.android.domain.usecase.clearselectedaddress.ClearSelectedAddressUseCase
import com.calrivik.android.domain.usecase.personanotifications.GetPersonaNotificationsUseCase
import com.calrivik.android.domain.usecase.personanotifications.SetNotificationClickedUseCase
import com.calrivik.android.domain.usecase.personanotifications.SetNotificationReceivedUseCase
import com.calrivik.android.domain.usecase.plus.GetPlusTokenUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.calrivik.android.ui.compose.online.ServiceType
import com.cyrizo.a101.app.data.model.QrCode
import com.cyrizo.a101.app.domain.usecase.notification.NotificationsState
import com.cyrizo.a101.app.integration.AppRouteEnvironment
import com.cyrizo.a101.app.integration.PlusInterface
import com.cyrizo.a101.app.integration.PlusManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt supplies every constructor argument. The overrides of clearContact, setContact,
 * trackCustomEvent and callbackListener only forward to super.
 */
@HiltViewModel
class A101HadiViewModel @Inject constructor(
    internal val plusInterface: PlusInterface,
    internal val dataStoreHelper: DataStoreHelper,
    internal val rioRepository: RioRepository,
    internal val getPlusTokenUseCase: GetPlusTokenUseCase,
    private val getPersonaNotificationsUseCase: GetPersonaNotificationsUseCase,
    private val setNotificationClickedUseCase: SetNotificationClickedUseCase,
    private val setNotificationReceivedUseCase: SetNotificationReceivedUseCase,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val getGeneralInfoUseCase: GetGeneralInfoUseCase,
    private val getPolicyDetailUseCase: GetPolicyDetailUseCase,
    private val setAgreementReadUseCase: SetAgreementReadUseCase,
    private val userSignOutUseCase: UserSignOutUseCase,
    internal val getA101ArtiOnboardingUseCase: GetA101ArtiOnboardingUseCase,
    private val clearSelectedAddressUseCase: ClearSelectedAddressUseCase
) : BaseViewModel<A101HadiEvent, A101HadiViewState, A101HadiEffect>(), PlusInterface {

    init {
        // The check runs asynchronously, so state starts with A101HadiViewState's default
        // isShowOnboarding until the use case returns.
        viewModelScope.launch {
            val isFirstTime = getA101ArtiOnboardingUseCase.invoke()
            // The onboarding is shown only while the use case reports the first opening.
            setState { copy(isShowOnboarding = isFirstTime) }
        }
    }

    override fun setInitialState(): A101HadiViewState = A101HadiViewState()

    override fun handleEvents(event: A101HadiEvent) {
        when (event) {
            is A101HadiEvent.OnFailModalDismiss -> {
                // The flag and the message are reset together, so no failure text is left in state
                // once the modal closes.
                setState { copy(isShowFail = false, friendlyMessage = null) }
            }

            is A101HadiEvent.OnViewCreated -> {
                // The area's calls (notifications, login, back) reach this view model from here on.
                plusInterface.callbackListener = this@A101HadiViewModel
                // getPlusToken starts its own coroutine and returns at once, so viewCreated
                // becomes true before the token arrives and before initPlusManager runs.
                viewModelScope.launch {
                    getPlusToken { token ->
                        initPlusManager(token, event.navController, event.deeplinkUrl)
                    }
                    setState { copy(viewCreated = true) }
                }
            }

            is A101HadiEvent.ServiceSelect -> {
                // ECOM, SLOT and CORP each emit a navigation effect; HADI only sets
                // Session.channel and emits nothing; any other type is ignored.
                when (event.serviceType) {
                    ServiceType.ECOM -> {
                        setEffect { A101HadiEffect.NavigateToOnline }
                    }
                    ServiceType.SLOT -> {
                        setEffect { A101HadiEffect.NavigateToKapida }
                    }
                    ServiceType.CORP -> {
                        setEffect { A101HadiEffect.NavigateToDashboard }
                    }
                    ServiceType.HADI -> {
                        Session.channel = "HADI"
                    }
                    else -> {
                    }
                }
            }

            is A101HadiEvent.GetPolicies -> {
                // Guests fetch no policies. Both lists are new for each event and are shared with
                // the handler, which fills them from the general-info states.
                if(Session.isLoggedIn()){
                    val allPolicies = mutableListOf<PolicyItem>()
                    val updatedPolicies = mutableListOf<PolicyItem>()
                    val handler = GeneralInfoStateHandler(this, allPolicies, updatedPolicies)
                    getGeneralInfoUseCase
                        .invoke()
                        .onEach { handler.handleState(it) }
                        .launchIn(viewModelScope)
                }
            }
            is A101HadiEvent.SetAgreementRead -> {
                // These lists are read from current state, so they hold only what an earlier
                // GetPolicies has put there; without that, the defaults are sent.
                val allPolicies = currentState.allPolicies
                val updatedPolicies = currentState.updatedPolicies
                setAgreementReadUseCase
                    .invoke(allPolicies, updatedPolicies)
                    .onEach {
                        // Only Success closes the reminder dialog; other results leave it open.
                        if (it is SetAgreementReadUseCase.SetAgreementReadState.Success) {
                            setState { copy(showUpdatedPoliciesDialog = false) }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is A101HadiEvent.OnClickPolicyDetail -> {
                // Any state other than Success is ignored, so a failed fetch opens no dialog.
                getPolicyDetailUseCase
                    .invoke(event.path)
                    .onEach {
                        if (it is GetPolicyDetailUseCase.PolicyDetailState.Success) {
                            setState {
                                // The title comes from the event, not from the fetched detail,
                                // so it is stored alongside the content.
                                copy(showSelectedPolicyDetailDialog = true, selectedPolicyContent = Pair(event.title, it.content))
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is A101HadiEvent.HidePolicyDetailDialog -> {
                setState {
                    // Content is cleared with the flag, so the next open always shows freshly
                    // fetched text.
                    copy(showSelectedPolicyDetailDialog = false, selectedPolicyContent = null)
                }
            }

            is A101HadiEvent.OnJwtRefresh -> {
                // As with OnViewCreated, the refresh flag is reset right away, before the token
                // callback has built the new PlusManager.
                viewModelScope.launch {
                    getPlusToken { token ->
                        initPlusManager(token, event.navController, event.deeplinkUrl)
                    }
                    setState { copy(isJwtTokenRefreshRequired = false) }
                }
            }
            is A101HadiEvent.SignOutClicked -> {
                // The loader turns on and the popup closes before the request starts. Only Success
                // is handled below; for any other state neither isLoading nor an effect is changed
                // here.
                setState { copy(isLoading = true, isShowSignOutPopup = false) }
                userSignOutUseCase
                    .invoke()
                    .onEach{
                        when (it) {
                            is UserSignOutUseCase.UserSignOutState.Success -> {
                                // The cache is cleared next; its collector then signs in again.
                                setState { copy(isLoading = false) }
                                setEffect { A101HadiEffect.RunClearCache }
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is A101HadiEvent.SignIn -> {
                viewModelScope.launch {
                    ClearSessionAction(this@A101HadiViewModel).execute()
                }
            }

            is A101HadiEvent.HideSignOutPopup -> {
                setState { copy(isShowSignOutPopup = false) }
            }
            is A101HadiEvent.OnboardingFinished -> {
                // Completion is stored first, and the overlay is hidden only after that call
                // returns.
                viewModelScope.launch {
                    getA101ArtiOnboardingUseCase.setOnboardingCompleted()
                    setState { copy(isShowOnboarding = false) }
                }
            }
        }
    }

    override fun clearContact() {
        super.clearContact()
    }

    /**
     * A completed redirect lifts the loader; an invalid token asks for a refresh instead.
     */
    override fun userRedirected() {
        setState {
            copy(isUserRedirected = true)
        }
    }

    override fun navBarQrClicked() {
        // Records a fixed event name with "a101_hadi" as the screen value.
        firebaseAnalyticsHelper.setEvent("PLS_click_qr", "a101_hadi")
    }

    override fun getQrCode(callBack: (QrCode) -> Unit) {
    }

    override fun jwtTokenInvalid() {
        // A guest has no loyalty token to fetch again (the cloud gives members one): the area, started without one,
        // clears its session for its guest screens and reports the token invalid, and a reset would start it so again.
        if (!Session.isLoggedIn()) return
        setState {
            copy(isJwtTokenRefreshRequired = true)
        }
    }

    override fun userBackPressedFromPlus() {
        viewModelScope.launch {
            // Back is emitted after a delay of 500 instead of at once, once the user backs out of
            // Plus.
            delay(500)
            EffectResetJob(this@A101HadiViewModel).run()
        }
    }

    override fun setContact(id: Int, contact: String) {
        super.setContact(id, contact)
    }

    override fun onLogin() {
        setEffect { A101HadiEffect.NavigateToLogin }
    }

    override fun onLogout() {
        // Logout from Plus only shows the sign-out popup here. The actual sign-out runs through
        // SignOutClicked.
        setState { copy(isShowSignOutPopup = true) }
    }

    override fun dismissA101() {
    }

    override fun dismissTab(isShow: Boolean) {
        setState {
            ViewStateUpdater.updateTabDismiss(this, isShow)
        }
    }

    override fun goHadiClicked() {
        // The Hadi button in the Plus area maps to the Back effect.
        setEffect { A101HadiEffect.Back }
    }

    override var callbackListener: PlusInterface?
        get() = super.callbackListener
        set(value) {
            super.callbackListener = value
        }

    override fun trackCustomEvent(eventName: String, params: MutableMap<String, String>?) {
        super.trackCustomEvent(eventName, params)
    }

    override fun getNotifications(count: Int, callback: (NotificationsState) -> Unit) {
        viewModelScope.launch {
            // The date is worked out on each call, so a request made on a different weekday may
            // use a different Friday. The callback runs inside the launched coroutine.
            callback(getPersonaNotificationsUseCase.invoke(count, getLastFridayLegacy()))
        }
    }

    override fun onNotificationOpened(id: String, type: String?) {
        // Two separate launches let the clicked and received calls proceed on their own; neither
        // waits for the other.
        viewModelScope.launch {
            setNotificationClickedUseCase.invoke(id, type)
        }
        viewModelScope.launch {
            setNotificationReceivedUseCase.invoke(id, type)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the scope also stops the flows started with launchIn, as well as any pending
        // token fetch.
        viewModelScope.cancel()
    }

    override fun getSplashCounterBasedPopupStatus(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            SplashCounterCheck(this@A101HadiViewModel, callback)()
        }
    }

    // Most recent Friday before today (a week back when today is Friday), as yyyy-MM-dd.
    private fun getLastFridayLegacy(): String {
        // Uses the default time zone. Example: on a Wednesday the loop steps back five days (Tue,
        // Mon, Sun, Sat, Fri); on a Friday it goes back exactly seven.
        val calendar = Calendar.getInstance()
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, -7)
        } else {
            while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) {
                calendar.add(Calendar.DAY_OF_MONTH, -1)
            }
        }
        // Locale.US keeps the digits and separators fixed whatever the device language is.
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
    }

    internal fun getPlusToken(callback: (String?) -> Unit) {
        viewModelScope.launch {
            // Only the first emitted state is read. If that state is anything but Success (for
            // example, a loading state), the callback receives null and the manager is built
            // without a token.
            val state = getPlusTokenUseCase.invoke().first()
            callback((state as? GetPlusTokenUseCase.PlusTokenState.Success)?.tokenData?.accessToken)
        }
    }

    internal fun initPlusManager(
        token: String?,
        navHostController: NavController,
        deeplinkUrl: String?
    ) {
        // The builder always targets the SUPER_APP route environment. setToken is skipped for a
        // null token, while a null deeplinkUrl is passed through as is.
        val builder = PlusManager.Builder().apply {
            setAppRouteEnvironment(AppRouteEnvironment.SUPER_APP)
            token?.let { setToken(it) }
            setDeeplinkUrl(deeplinkUrl)
        }

        val plusManager = builder
            .build()

        // setGraph can throw IllegalStateException when the NavController can no longer take a
        // graph. The exception is logged rather than rethrown, so the screen keeps running but
        // this PlusManager is not attached.
        try {
            plusManager.setGraph(navHostController)
        } catch (e: IllegalStateException) {
            Timber.tag("A101HadiViewModel").e("Could not set graph on NavController, possibly destroyed: ${e.message}")
        }
    }
}
