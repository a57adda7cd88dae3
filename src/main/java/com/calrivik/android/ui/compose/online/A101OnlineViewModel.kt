/*
 * Drives the online home screen by turning UI events into view-state changes and one-shot effects,
 * and by resolving the pending deeplink kept in Session. On creation it starts collecting the
 * cart, and the saved-state arguments can request product-detail or barcode navigation. Policy
 * handling follows an order: getPolicies fills allPolicies and updatedPolicies in the state, and
 * setAgreementRead later sends those same lists from currentState. Session is global state shared
 * with the rest of the app, and this class both reads and writes its deeplink, in-app-notification
 * flag, login flag, channel and cart summary.
 */
package com.calrivik.android.ui.compose.online

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.remote.model.output.PolicyItem
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.GetCartUseCase
import com.calrivik.android.domain.usecase.GetGeneralInfoUseCase
import com.calrivik.android.domain.usecase.GetPolicyDetailUseCase
import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase
import com.calrivik.android.domain.usecase.SetAgreementReadUseCase
import com.calrivik.android.domain.usecase.superapp.GetOnlineDeepLinkUrlUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.calrivik.android.ui.splash.StaticDeeplinkUrlList
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class A101OnlineViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val rioRepository: RioRepository,
    getCartUseCase: GetCartUseCase,
    locateWithChannelsUseCase: LocateWithChannelsUseCase,
    private val getOnlineDeepLinkUrlUseCase: GetOnlineDeepLinkUrlUseCase,
    private val getGeneralInfoUseCase: GetGeneralInfoUseCase,
    private val getPolicyDetailUseCase: GetPolicyDetailUseCase,
    private val setAgreementReadUseCase: SetAgreementReadUseCase,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
) : BaseViewModel<A101OnlineEvent, A101OnlineViewState, A101OnlineEffect>() {

    override fun setInitialState(): A101OnlineViewState {
        return A101OnlineViewState()
    }

    init {
        // Arguments come from the SavedStateHandle, so they are the same values the screen was
        // opened with.
        val args = A101OnlineArgs(savedStateHandle)
        getCartUseCase.invoke()
            .onEach(BasketStateCollector(this@A101OnlineViewModel))
            .catch {
                Timber.d(it)
            }
            .launchIn(viewModelScope)

        // A null or empty productId means no product navigation, and the id is sent through
        // setEvent rather than straight to setEffect.
        if (!args.productId.isNullOrEmpty()) {
            setEvent(event = A101OnlineEvent.NavigateToProductDetail(args.productId ?: ""))
        }
        // Only this exact route string opens the barcode screen, and any other route is ignored.
        if (args.screenRoute == "onlineBarcode_route") {
            setEffect { A101OnlineEffect.NavigateToBarcode }
        }
    }

    override fun handleEvents(event: A101OnlineEvent) {
        when (event) {
            A101OnlineEvent.Back -> {
                setEffect { A101OnlineEffect.Back }
            }

            is A101OnlineEvent.ServiceSelect -> {
                serviceMapper(event.serviceType)
            }

            A101OnlineEvent.OnSignIn -> {
                setEffect { A101OnlineEffect.NavigateToSignIn }
            }

            A101OnlineEvent.OnSignUp -> {
                setEffect { A101OnlineEffect.NavigateToSignUp }
            }

            A101OnlineEvent.OnFailModalDismiss -> {
                // Only hides the fail modal, and leaves loading and other flags unchanged.
                setState { copy(showFail = false) }
            }

            is A101OnlineEvent.NavigateToProductDetail -> setEffect {
                A101OnlineEffect.NavigateToProductDetail(event.productId)
            }

            is A101OnlineEvent.OnScreenResume -> resumeSplashScreen(event)

            A101OnlineEvent.isDeeplink -> setEffect { A101OnlineEffect.isDeeplink }
            A101OnlineEvent.InitDeepLinkServiceAction -> {
                // isForced is false only when the deeplink text contains "arama". Any other
                // deeplink text makes it true, and so does a null deeplink once orFalse resolves
                // the null chain.
                deepLinkServiceAction(isForced = !Session.deeplink?.toString()?.contains("arama").orFalse())
            }

            is A101OnlineEvent.GetPolicies -> {
                // For a signed-out user the event is dropped and the policy lists stay as they
                // were.
                if (Session.isLoggedIn)
                    getPolicies()
            }

            is A101OnlineEvent.SetAgreementRead -> {
                setAgreementRead()
            }

            is A101OnlineEvent.OnClickPolicyDetail -> {
                getPolicyDetail(event.title, event.path)
            }

            is A101OnlineEvent.HidePolicyDetailDialog -> setState {
                copy(
                    showSelectedPolicyDetailDialog = false
                )
            }

            is A101OnlineEvent.FirebaseSendScreenEvent -> {
                // The same suffixed label is sent both as the screen name and as the screen class.
                val activeTab = "Ana Sayfa".addAnalyticAppSuffix()
                val screenName = "Ana Sayfa".addAnalyticAppSuffix()
                firebaseAnalyticsHelper.setScreenEvent(
                    screenName = screenName,
                    screenClass = activeTab
                )
            }
        }
    }

    private fun resumeSplashScreen(event: A101OnlineEvent.OnScreenResume) {
        when {
            // Only the online home route refreshes the basic cart summary. Resuming on any other
            // route does nothing.
            event.currentDestinationRoute == "online_home_route" -> {
                rioRepository.getBasicCartSummary()
            }
        }
    }

    /** 🇬🇧ript group:🏁 Service select 🏁 */
    private fun serviceMapper(serviceType: ServiceType) {
        // EXPRESS is a deliberate no-op, and ECOM changes the session channel without emitting any
        // navigation effect.
        when (serviceType) {
            ServiceType.HADI -> setEffect { A101OnlineEffect.NavigateToA101Hadi }
            ServiceType.CORP -> setEffect { A101OnlineEffect.NavigateToDashboard }
            ServiceType.SLOT -> mapToSlot()
            ServiceType.ECOM -> mapToEcom()
            ServiceType.EXPRESS -> Unit
        }
    }

    private fun mapToEcom() {
        Session.channel = "ECOM"
    }

    private fun mapToSlot() {
        // The cart summary is cleared before the navigation effect is emitted, so the destination
        // starts without the previous summary.
        Session.clearCartSummary()
        setEffect { A101OnlineEffect.NavigateToKapida }
    }

    /** 🇬🇧ript group:💤 END Service select 💤 */

    private fun deepLinkServiceAction(isForced: Boolean) {
        val deeplink = Session.deeplink?.toString()
        
        // The first base URL that prefixes the deeplink wins. A null deeplink never matches, which
        // leads to noDeeplink.
        val base = StaticDeeplinkUrlList.baseUrls.firstOrNull { deeplink != null && deeplink.startsWith(it) }
        
        if (base == null) {
            setEffect { A101OnlineEffect.noDeeplink }
            return
        }
        
        // Only a forced call that comes from an in-app notification rewrites the deeplink. Every
        // other case falls through to the final isDeeplink with Session.deeplink left untouched.
        if (isForced && Session.isInAppNotification) {
            // A deeplink that has a query string skips rewriting and also skips the final
            // isDeeplink, because the return below is reached for it as well.
            if (!deeplink.isNullOrEmpty() && !deeplink.contains("?")) {
                // The flag is cleared before the path is resolved, so a later call with the same
                // deeplink falls through to a plain isDeeplink.
                Session.isInAppNotification = false
                var path = StaticDeeplinkUrlList.extractPath(deeplink, base)
                // When extractPath returns null, the function returns without emitting any effect.
                if (path != null) {
                    if (path.isEmpty()) {
                        Session.deeplink = Uri.parse(StaticDeeplinkUrlList.getRedirectUrl(path))
                        setEffect { A101OnlineEffect.isDeeplink }
                        return
                    }
                    
                    if (path.contains("&recommended_by=bulk")) {
                        // Everything from the marker onward is dropped, so
                        // "x&recommended_by=bulk&y" becomes "x" before the mapping lookup.
                        path = path.substringBefore("&recommended_by=bulk")
                    }
                    
                    // A locally mapped path is redirected without a network call, and only
                    // unmapped paths reach the remote lookup below.
                    if (StaticDeeplinkUrlList.redirectMappings.containsKey(path)) {
                        Session.deeplink = Uri.parse(StaticDeeplinkUrlList.getRedirectUrl(path))
                        setEffect { A101OnlineEffect.isDeeplink }
                        return
                    }
                    
                    // The path is URL-encoded because the use case receives it as a single value.
                    val encodedUrl = Uri.encode(path)
                    getOnlineDeepLinkUrlUseCase.invoke(encodedUrl)
                        .onEach { result ->
                            // Success stores the resolved deeplink and emits isDeeplink; error and
                            // fail emit nothing.
                            DeeplinkStateHandler(this@A101OnlineViewModel).apply { state = result }.handle()
                        }
                        .launchIn(viewModelScope)
                }
                return
            }
        }
        
        setEffect { A101OnlineEffect.isDeeplink }
    }

    private fun getPolicies() {
        // Both lists are created fresh on each call and captured by the collector, so they gather
        // entries across every emission of that one call.
        val allPolicies = mutableListOf<PolicyItem>()
        val updatedPolicies = mutableListOf<PolicyItem>()

        getGeneralInfoUseCase.invoke().onEach { state ->
            when (state) {
                is GetGeneralInfoUseCase.GeneralInfoState.Success -> {
                    // A null flag leaves that policy out of both lists. A non-null flag adds it to
                    // allPolicies, and true also adds it to updatedPolicies. For example,
                    // membership=true, clarification=false and the rest null give all=[Membership,
                    // Clarification] and updated=[Membership].
                    state.membershipAgreement?.let {
                        allPolicies.add(PolicyItem.MembershipAgreement)
                        if (it) {
                            updatedPolicies.add(PolicyItem.MembershipAgreement)
                        }
                    }
                    state.clarificationAgreement?.let {
                        allPolicies.add(PolicyItem.ClarificationAgreement)
                        if (it) {
                            updatedPolicies.add(PolicyItem.ClarificationAgreement)
                        }
                    }
                    state.communicationExplicitConsentAgreement?.let {
                        allPolicies.add(PolicyItem.CommunicationExplicitConsentAgreement)
                        if (it) {
                            updatedPolicies.add(PolicyItem.CommunicationExplicitConsentAgreement)
                        }
                    }
                    state.explicitConsentAgreement?.let {
                        allPolicies.add(PolicyItem.ExplicitConsentAgreement)
                        if (it) {
                            updatedPolicies.add(PolicyItem.ExplicitConsentAgreement)
                        }
                    }
                    state.tomPayClarificationAgreement?.let {
                        allPolicies.add(PolicyItem.TomPayClarificationAgreement)
                        if (it) {
                            updatedPolicies.add(PolicyItem.TomPayClarificationAgreement)
                        }
                    }
                }

                is GetGeneralInfoUseCase.GeneralInfoState.Error -> {
                    setState { copy(showFail = true) }
                }

                is GetGeneralInfoUseCase.GeneralInfoState.Fail -> {
                    setState { copy(showFail = true) }
                }
            }

            // This runs after every emission, including Error and Fail, so a failed load stores
            // the lists as they stand, which may be empty.
            setState {
                copy(
                    updatedPolicies = updatedPolicies,
                    allPolicies = allPolicies
                )
            }
        }.launchIn(viewModelScope)
    }

    private fun getPolicyDetail(title: String, path: String) {
        getPolicyDetailUseCase.invoke(path = path).onEach { state ->
            when (state) {
                is GetPolicyDetailUseCase.PolicyDetailState.Success -> {
                    setState {
                        copy(
                            showSelectedPolicyDetailDialog = true,
                            selectedPolicyContent = title to state.content.orEmpty()
                        )
                    }
                }

                is GetPolicyDetailUseCase.PolicyDetailState.Error -> {
                    setState { copy(showFail = true) }
                }

                is GetPolicyDetailUseCase.PolicyDetailState.Fail -> {
                    setState { copy(showFail = true) }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun setAgreementRead() {
        setAgreementReadUseCase.invoke(
            allList = currentState.allPolicies,
            acceptedList = currentState.updatedPolicies
        ).onEach {
            // Only success hides the updated policies, and a failure changes nothing.
            SetAgreementReadCollector(this@A101OnlineViewModel)(it as SetAgreementReadUseCase.SetAgreementReadState)
        }.launchIn(viewModelScope)
    }

    /**
     * Public entry point for the screen. Any direction string other than the two listed is
     * ignored.
     */
    fun handleSecondDirection(direction: String) {
        when (direction) {
            "PERSONAL_INFO" -> {
                setEffect { A101OnlineEffect.NavigateToPersonalInfo }
            }

            "ADDRESSES" -> {
                setEffect { A101OnlineEffect.NavigateToAddresses }
            }
        }
    }
}
