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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class A101HadiViewModel @Inject constructor(
    private val plusInterface: PlusInterface,
    private val dataStoreHelper: DataStoreHelper,
    private val rioRepository: RioRepository,
    private val getPlusTokenUseCase: GetPlusTokenUseCase,
    private val getPersonaNotificationsUseCase: GetPersonaNotificationsUseCase,
    private val setNotificationClickedUseCase: SetNotificationClickedUseCase,
    private val setNotificationReceivedUseCase: SetNotificationReceivedUseCase,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val getGeneralInfoUseCase: GetGeneralInfoUseCase,
    private val getPolicyDetailUseCase: GetPolicyDetailUseCase,
    private val setAgreementReadUseCase: SetAgreementReadUseCase,
    private val userSignOutUseCase: UserSignOutUseCase,
    private val getA101ArtiOnboardingUseCase: GetA101ArtiOnboardingUseCase,
    private val clearSelectedAddressUseCase: ClearSelectedAddressUseCase
) : BaseViewModel<A101HadiEvent, A101HadiViewState, A101HadiEffect>(), PlusInterface {

    init {
        viewModelScope.launch {
            val isOnboardingShown = getA101ArtiOnboardingUseCase.invoke()
            // The onboarding is shown only when the use case reports it has not been shown yet.
            setState { copy(showOnboarding = !isOnboardingShown) }
        }
    }

    override fun setInitialState(): A101HadiViewState = A101HadiViewState()

    override fun handleEvents(event: A101HadiEvent) {
        when (event) {
            is A101HadiEvent.OnFailModalDismiss -> {
                setState { ViewStateReducer.clearToastState(this) }
            }

            is A101HadiEvent.OnViewCreated -> {
                viewModelScope.launch {
                    // getPlusToken starts its own coroutine, and the callback runs only after the
                    // token fetch returns. The token may be null and is handed to the builder
                    // unchanged.
                    getPlusToken { token ->
                        initPlusManager(token, event.navController, event.deeplinkUrl)
                    }
                }
            }

            is A101HadiEvent.ServiceSelect -> {
                when (event.serviceType) {
                    ServiceType.ECOM -> {
                        setEffect { NavigateToOnlineEffectProvider.getInstance() }
                    }
                    ServiceType.SLOT -> {
                        setEffect { NavigateToKapidaEffectProvider.getInstance() }
                    }
                    ServiceType.CORP -> {
                        setEffect { NavigateToDashboardEffectProvider.getInstance() }
                    }
                    ServiceType.HADI -> {
                        // HADI emits no navigation effect and only records the channel on Session.
                        // Unlisted service types do nothing.
                        Session.setChannel("HADI")
                    }
                    else -> {
                    }
                }
            }

            is A101HadiEvent.GetPolicies -> {
                // When not logged in nothing is fetched, and the policy lists in state keep their
                // previous values.
                if(Session.isLoggedIn()){
                    val allPolicies = mutableListOf<PolicyItem>()
                    val updatedPolicies = mutableListOf<PolicyItem>()
                    getGeneralInfoUseCase
                        .invoke()
                        .onEach{
                            when (it) {
                                is A101Result.Loading -> {
                                }
                                is A101Result.Success -> {
                                    // Only mandatory policies are kept, so updatedPolicies is
                                    // always a subset of allPolicies.
                                    it.data.forEach {policy ->
                                        if (policy.isMandatory) {
                                            allPolicies.add(policy)
                                            if (policy.isUpdated) {
                                                updatedPolicies.add(policy)
                                            }
                                        }
                                    }
                                    setState {
                                        // toList() copies the lists, so the state does not hold
                                        // the mutable lists built above.
                                        copy(allPolicies = allPolicies.toList(), updatedPolicies = updatedPolicies.toList())
                                    }
                                }
                                is A101Result.Error -> {
                                }
                                is A101Result.Empty -> {
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
            is A101HadiEvent.SetAgreementRead -> {
                // The policies sent are whatever the last successful GetPolicies stored. Before
                // that, they are the defaults from A101HadiViewState.
                val allPolicies = currentState.allPolicies
                val updatedPolicies = currentState.updatedPolicies
                setAgreementReadUseCase
                    .invoke(allPolicies, updatedPolicies)
                    .onEach {
                        when (it) {
                            is A101Result.Loading -> {
                                setState {
                                    // Loading shows the loader with the policy modal progress.
                                    // Success hides the loader and starts the modal animation.
                                    copy(loaderState = true, progressState = ProgressType.POLICY_MODAL)
                                }
                            }
                            is A101Result.Success -> {
                                setState {
                                    copy(loaderState = false, navigationState = NavigationType.POLICY_MODAL_ANIMATION)
                                }
                            }
                            is A101Result.Error -> {
                                setState {
                                    ViewStateReducer.clearProgressState(this)
                                }
                            }

                            is A101Result.Empty -> {
                                setState {
                                    ViewStateReducer.clearProgressState(this)
                                }
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is A101HadiEvent.OnClickPolicyDetail -> {
                getPolicyDetailUseCase
                    .invoke(event.path)
                    .onEach{
                        when (it) {
                            is A101Result.Loading -> {
                            }
                            is A101Result.Success -> {
                                setState {
                                    // The title comes from the event, not from the fetched detail,
                                    // so it is stored alongside the selected item.
                                    copy(selectedPolicyItem = it.data, progressState = ProgressType.POLICY_MODAL_DETAIL, titleState = event.title)
                                }
                            }
                            is A101Result.Error -> {
                            }

                            is A101Result.Empty -> {
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is A101HadiEvent.HidePolicyDetailDialog -> {
                setState {
                    ViewStateReducer.clearProgressState(this)
                }
            }

            is A101HadiEvent.OnJwtRefresh -> {
                // Same as OnViewCreated: a new PlusManager is built with a freshly fetched token
                // and set on the given NavController.
                viewModelScope.launch {
                    getPlusToken { token ->
                        initPlusManager(token, event.navController, event.deeplinkUrl)
                    }
                }
            }
            is A101HadiEvent.SignOutClicked -> {
                // The loader is turned on before the sign-out flow is collected, so it shows even
                // before the flow emits Loading.
                setState { ViewStateUpdater.updateLoaderState(this, true) }
                userSignOutUseCase
                    .invoke()
                    .onEach{
                        when (it) {
                            is A101Result.Loading -> {
                            }
                            is A101Result.Success -> {
                                setState {
                                    copy(navigationState = NavigationType.FINISH_LOGOUT, loaderState = false)
                                }
                            }
                            is A101Result.Error -> {
                                // Navigation state is cleared here only when the exception carries
                                // a message.
                                it.exception.message?.let { message ->
                                    setState {
                                        ViewStateReducer.clearNavigationState(this)
                                    }
                                }
                            }
                            is A101Result.Empty -> {
                                setState {
                                    ViewStateReducer.clearNavigationState(this)
                                }
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is A101HadiEvent.SignIn -> {
                viewModelScope.launch {
                    with(ClearSessionAction) {
                        clearSessionAndNavigateToOnboarding()
                    }
                }
            }

            is A101HadiEvent.HideSignOutPopup -> {
                setState { ViewStateReducer.clearNavigationState(this) }
            }
            is A101HadiEvent.OnboardingFinished -> {
                viewModelScope.launch {
                    with(OnboardingCompletionCollector) {
                        onboardingCompletionCollector()
                    }
                }
            }
        }
    }

    override fun clearContact() {
        super.clearContact()
    }

    /**
     * A completed redirect marks the JWT status Ready. An invalid token marks it
     * MarkDeepLinkHandled instead.
     */
    override fun userRedirected() {
        setState {
            ViewStateUpdater.updateJwtStatus(this, JwtRefreshStatus.Ready)
        }
    }

    override fun navBarQrClicked() {
        // Every QR tap in the nav bar is logged as the same analytics event with the "a101_hadi"
        // source.
        firebaseAnalyticsHelper.setEvent("PLS_click_qr", "a101_hadi")
    }

    override fun getQrCode(callBack: (QrCode) -> Unit) {
    }

    override fun jwtTokenInvalid() {
        setState {
            ViewStateUpdater.updateJwtStatus(this, JwtRefreshStatus.MarkDeepLinkHandled)
        }
    }

    override fun userBackPressedFromPlus() {
        viewModelScope.launch {
            with (EffectResetJob) {
                // The effect is reset after a delay of 500 instead of at once, once the user backs
                // out of Plus.
                resetEffectAfterDelay(500)
            }
        }
    }

    override fun setContact(id: Int, contact: String) {
        super.setContact(id, contact)
    }

    override fun onLogin() {
        setEffect { NavigateToLoginEffectProvider.getInstance() }
    }

    override fun onLogout() {
        // Logout from Plus only toggles the drawer state here. The actual sign-out runs through
        // SignOutClicked.
        setState { ViewStateReducer.toggleDrawerState(this) }
    }

    override fun dismissA101() {
    }

    override fun dismissTab(isShow: Boolean) {
        setState {
            ViewStateUpdater.updateTabDismiss(this, isShow)
        }
    }

    override fun goHadiClicked() {
        setEffect { BackEffectProvider.getInstance() }
    }

    override var callbackListener: PlusInterface?
        get() = super.callbackListener
        set(value) {
            super.callbackListener = value
        }

    override fun trackCustomEvent(eventName: String, params: Map<String, String>?) {
        super.trackCustomEvent(eventName, params)
    }

    override fun getNotifications(count: Int, callback: (NotificationsState) -> Unit) {
        viewModelScope.launch {
            // The callback runs on viewModelScope, which means the main thread. The notifications
            // are filtered by the last-Friday date string.
            callback(getPersonaNotificationsUseCase.invoke(count, getLastFridayLegacy()))
        }
    }

    override fun onNotificationOpened(id: String, type: String?) {
        viewModelScope.launch {
            setNotificationClickedUseCase.invoke(id, type)
        }
        // These run in two separate coroutines, so neither waits for the other and there is no
        // order between the clicked and received updates.
        viewModelScope.launch {
            setNotificationReceivedUseCase.invoke(id, type)
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    override fun getSplashCounterBasedPopupStatus(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            callback(dataStoreHelper.getSplashCounterBasedPopupStatus())
        }
    }

    // Most recent Friday before today (a week back when today is Friday), as yyyy-MM-dd.
    private fun getLastFridayLegacy(): String {
        val calendar = Calendar.getInstance()
        // On a Friday the loop below would stop without stepping back and return today, so this
        // branch steps back a full week instead.
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, -7)
        } else {
            // Steps back one day at a time, at most six times. For example, on a Monday it runs
            // three times and lands on the Friday before.
            while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) {
                calendar.add(Calendar.DAY_OF_MONTH, -1)
            }
        }
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
    }

    private fun getPlusToken(callback: (String?) -> Unit) {
        viewModelScope.launch {
            callback(getPlusTokenUseCase.invoke())
        }
    }

    private fun initPlusManager(
        token: String?,
        navHostController: NavController,
        deeplinkUrl: String?
    ) {
        val builder = PlusManager.Builder().apply {
            setAppRouteEnvironment(AppRouteEnvironment.SUPER_APP)
            setToken(token)
            setDeeplinkUrl(deeplinkUrl)
        }

        val plusManager = builder
            .build()

        // The token arrives asynchronously, so the NavController may no longer be usable when
        // setGraph runs. Its IllegalStateException is logged here rather than thrown.
        try {
            plusManager.setGraph(navHostController)
        } catch (e: IllegalStateException) {
            Timber.tag("A101HadiViewModel").e("Could not set graph on NavController, possibly destroyed: ${e.message}")
        }
    }

}
