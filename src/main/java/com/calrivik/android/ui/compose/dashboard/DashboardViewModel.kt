/*
 * Drives the dashboard screen by turning most DashboardEvent values passed to handleEvents into a
 * state change through setState, a one-shot DashboardEffect through setEffect, an analytics call,
 * or a use-case flow whose emissions go to collector objects that receive this view model.
 * Construction sets the session's Firebase affiliation, starts the dashboard and favorite-product
 * collectors, and re-runs the store lookup whenever the selected address emits. Several branches
 * read shared Session fields (rioUser, isNonMemberUser, storeId, deeplink) together with
 * currentState, so their outcome depends on values other code stores there. Every flow started
 * with launch or launchIn lives in viewModelScope and ends when the view model is cleared.
 */
package com.calrivik.android.ui.compose.dashboard

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.isA101Url
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.remote.model.output.PolicyItem
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.GetGeneralInfoUseCase
import com.calrivik.android.domain.usecase.GetPolicyDetailUseCase
import com.calrivik.android.domain.usecase.GetSelectedAddressUseCase
import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase
import com.calrivik.android.domain.usecase.SetAgreementReadUseCase
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase
import com.calrivik.android.domain.usecase.plus.GetHadiDashboardPropertiesUseCase
import com.calrivik.android.domain.usecase.plus.GetPlusTokenUseCase
import com.calrivik.android.domain.usecase.superapp.Channel
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase
import com.calrivik.android.domain.usecase.superapp.GetDashboardUseCase
import com.calrivik.android.domain.usecase.superapp.SubscribeBannerUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.selradex.rio.model.RioClientAuthStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt supplies all fifteen dependencies through the injected constructor; they are internal, not
 * private, so other classes in the module, such as the collectors and loaders handed this
 * instance, can read them.
 */
@HiltViewModel
class DashboardViewModel @Inject constructor(
    internal val rioRepository: RioRepository,
    internal val dashboardUseCase: GetDashboardUseCase,
    internal val subscribeBannerUseCase: SubscribeBannerUseCase,
    internal val agreementPolicyUseCase: GetAgreementPolicyUseCase,
    internal val userFavoritesUseCase: GetUserFavoritesUseCase,
    internal val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    internal val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    internal val dataStoreHelper: DataStoreHelper,
    internal val plusTokenUseCase: GetPlusTokenUseCase,
    internal val locateWithChannelsUseCase: LocateWithChannelsUseCase,
    internal val selectedAddressUseCase: GetSelectedAddressUseCase,
    internal val hadiDashboardPropertiesUseCase: GetHadiDashboardPropertiesUseCase,
    internal val generalInfoUseCase: GetGeneralInfoUseCase,
    internal val policyDetailUseCase: GetPolicyDetailUseCase,
    internal val setAgreementReadUseCase: SetAgreementReadUseCase
) : BaseViewModel<DashboardEvent, DashboardViewState, DashboardEffect>() {

    init {
        // Set on every construction, overwriting whatever affiliation the session held before.
        Session.firebaseAffiliation = "a101_general"

        // Dashboard content collection starts at once in viewModelScope, before any event arrives.
        DashboardFlowCollector2(this).collect(viewModelScope)

        viewModelScope.launch {
            // Wrapped in its own launch so it runs separately from the address collection below.
            FavoriteProductsCollectJob(this@DashboardViewModel)
        }

        viewModelScope.launch {
            // Every emission of the selected address, the first included, triggers a store lookup;
            // the emitted value itself is ignored.
            selectedAddressUseCase().collect {
                getLocateWithChannels()
            }
        }
    }

    override fun setInitialState() = DashboardViewState()

    override fun handleEvents(event: DashboardEvent) {
        when (event) {
            DashboardEvent.Back -> setEffect(BackNavigationLambda)
            is DashboardEvent.OnChannelClick -> {
                // initUser runs for every channel click, including channels outside the three
                // below, which end with no navigation.
                rioRepository.initUser()
                when (event.channel) {
                    Channel.ECOM -> setEffect(OnlineNavigationLambda)
                    Channel.SLOT -> setEffect(KapidaNavigationLambda)
                    Channel.HADI -> setEffect(HadiPlusNavigationLambda)
                    else -> Unit
                }
            }

            is DashboardEvent.OnCampaignClick -> {
                val model = event.campaignItem
                // Only logs the url; no state or effect follows.
                Timber.i("Campaign Click: ${model.url}")
            }

            is DashboardEvent.OnTextChange -> setState { copy(query = event.query) }

            DashboardEvent.SubscribeClick -> setState { copy(showSubscribeToBanner = true) }

            DashboardEvent.OnSubscribeSubmitClick -> {
                // The submitted text is the query field's text, kept in state by OnTextChange;
                // each submit starts a new collection, so repeated taps run the use case again.
                subscribeBannerUseCase(currentState.query.text)
                    .onEach(SubscribeBannerStateCollector(this))
                    .launchIn(viewModelScope)
            }

            // These branches apply prebuilt DashboardStateLambda reducers instead of inline copy
            // calls.
            DashboardEvent.OnSubscribeSheetDismiss -> setState(DashboardStateLambda.ViewStateMessageCleared)
            DashboardEvent.OnSubscribeDialogDismiss -> setState(DashboardStateLambda.ViewStateTextFieldCleared)
            // Both consent buttons share handleSubscribe and differ only in the reason string
            // given to the agreement policy use case.
            DashboardEvent.OnClarificationSubscribeClick -> handleSubscribe("clarificationSubscribe")
            DashboardEvent.OnExplicitConsentSubscribeClick -> handleSubscribe("explicitConsentSubscribe")
            DashboardEvent.OnAgreementPolicySheetDismiss -> setState(DashboardStateLambda.ViewStateResetAll)

            is DashboardEvent.OnPromotionClick -> setEffect(PromotionBannerNavigationLambda(event))
            DashboardEvent.NearByStoresClick -> setEffect(NearByStoreNavigationLambda)
            DashboardEvent.NavigateToDashboardSearch -> setEffect { DashboardEffect.NavigateToDashboardSearch }
            is DashboardEvent.NavigateToDeepLink -> setEffect(DeepLinkEffectFactory(event))
            is DashboardEvent.OnDeeplinkBrochure -> setEffect(OnDeeplinkBrochureAction(event))

            is DashboardEvent.NavigateToProductCategoryListFromDashboard -> {
                val deepLinkUrl = event.deepLinkUrl
                // URLs that are not A101 URLs go to the WhatsApp effect.
                if (deepLinkUrl.isA101Url()) {
                    setEffect { DashboardEffect.NavigateToProductCategoryListFromDashboard(deepLinkUrl) }
                } else {
                    setEffect { DashboardEffect.NavigateToWhatsApp(deepLinkUrl) }
                }
            }

            DashboardEvent.NavigateToBarcode -> setEffect(BarcodeNavigationLambda)
            is DashboardEvent.OnFavoriteClick -> {
                val productId = event.productId
                // Any one of these conditions counts as not signed in. The sign-in dialog is shown
                // and the favorite list is left untouched.
                if (rioRepository.getAuthStatusValue() != RioClientAuthStatus.SIGNED_IN ||
                    Session.rioUser == null ||
                    Session.rioUser?.isAnonymous == true ||
                    Session.isNonMemberUser
                ) {
                    setState(DashboardStateLambda.ViewStateSubscribeHidden)
                } else {
                    // Adds the product when it is not yet among the favorites, otherwise removes it
                    val isAdded = currentState.favList.find { it == productId }.isNullOrEmpty()
                    upsertFavoriteUseCase(productId, isAdded)
                        .onEach(FavStateCollector(this))
                        .launchIn(viewModelScope)
                }
            }

            DashboardEvent.OnFailModalDismiss -> setState(DashboardStateLambda.ViewStateSubscribeShown)
            DashboardEvent.OnDismissSignInDialog -> setState(DashboardStateLambda.ViewStateFlagsReset)
            DashboardEvent.OnSignInClick -> {
                // State is updated before the sign-in navigation effect is emitted.
                setState(DashboardStateLambda.ViewStateRefreshOff)
                setEffect(SignInNavigation)
            }

            is DashboardEvent.NavigateToDashboardCorpRecommendationScreen ->
                setEffect(CorpRecommendationEffectFactory(event.textValue))

            is DashboardEvent.OnProductDetailClick -> {
                val productId = event.productId
                // The channel arrives here as a plain string compared with "SLOT", not as the
                // Channel enum used by OnChannelClick; any other value opens the online product
                // detail.
                if (event.channel == "SLOT") {
                    setEffect(KapidaProductDetailEffectFactory(productId))
                } else {
                    setEffect { DashboardEffect.NavigateToOnlineProductDetail(productId) }
                }
            }

            DashboardEvent.FirebaseDefaultEventParameters -> {
                // Sets the default event parameters under the main-screen name used by the three
                // click events below.
                firebaseAnalyticsHelper.setDefaultEvent("a101_main")
            }

            DashboardEvent.FirebasePlusBannerClickEvent -> {
                firebaseAnalyticsHelper.setEvent(
                    "click_plus_banner",
                    "a101_main"
                )
            }

            DashboardEvent.FirebasePlusFabQrClickEvent -> {
                firebaseAnalyticsHelper.setEvent(
                    "PLS_fab_qr_click",
                    "a101_main"
                )
            }

            DashboardEvent.FirebasePlusQrButtonClickEvent -> {
                firebaseAnalyticsHelper.setEvent(
                    "click_quick_qr",
                    "a101_main"
                )
            }

            DashboardEvent.FirebaseSendScreenEvent -> {
                // Class and screen name are built from the same string, so both report the same
                // value.
                val className: String = "Ana Sayfa".addAnalyticAppSuffix()
                val screenName: String = "Ana Sayfa".addAnalyticAppSuffix()
                firebaseAnalyticsHelper.setScreenEvent(screenName, className)
            }

            DashboardEvent.A101HadiClicked -> {
                // Copied to a local val so the null check smart-casts; nothing happens when the
                // properties were never loaded or were cleared by CheckLoginStatus for a
                // signed-out user.
                val localHadiProperties = currentState.hadiDashboardProperties
                if (localHadiProperties != null) {
                    // Only an explicit false shows the banner state; a null payload or null
                    // membership flag falls to the else branch and navigates with a url that may
                    // be null.
                    if (localHadiProperties.payload?.hasHadiMembership == false) {
                        setState(DashboardStateLambda.ViewStateBannerShown)
                    } else {
                        val url = localHadiProperties.payload?.dynamicLink
                        setEffect { DashboardEffect.NavigateToA101HadiUrl(url) }
                    }
                }
            }

            DashboardEvent.A101HadiDialogConfirmed -> {
                // The confirm path skips the membership check and always navigates, with a null
                // url when no properties are loaded.
                val url = currentState.hadiDashboardProperties?.payload?.dynamicLink
                setState(DashboardStateLambda.ViewStateSearchOff)
                setEffect { DashboardEffect.NavigateToA101HadiUrl(url) }
            }

            DashboardEvent.A101HadiDialogDismissed -> setState(DashboardStateLambda.ViewStateListCleared)

            is DashboardEvent.CheckLoginStatus -> {
                val deeplink = event.deeplink
                // Same test as in OnFavoriteClick, inverted: signed in only when the auth status
                // is SIGNED_IN and the session user exists, is not anonymous and is not a
                // non-member.
                val isUserLogin = rioRepository.getAuthStatusValue() == RioClientAuthStatus.SIGNED_IN &&
                        !(Session.rioUser == null || Session.rioUser?.isAnonymous == true || Session.isNonMemberUser)

                if (isUserLogin) {
                    // The Plus token is fetched first; the Hadi properties and the Plus deeplink
                    // follow once it arrives.
                    viewModelScope.launch { DashboardInitLoader(this@DashboardViewModel, deeplink).load() }
                } else {
                    // Signed-out users lose any loaded Hadi properties, so A101HadiClicked then
                    // does nothing.
                    setState { copy(hadiDashboardProperties = null) }
                    handlePlusDeeplink(deeplink)
                }
                // Stored on both paths right after the loader is launched, so the flag is set
                // without waiting for the load to finish.
                setState { copy(isUserLogin = isUserLogin) }
            }

            DashboardEvent.GetPolicies -> {
                // Policies load only when the session reports a login; otherwise the event has no
                // effect.
                if (Session.isLoggedIn()) {
                    // Both lists are created fresh for each event and handed to the loader for
                    // this one load.
                    val policyItems = mutableListOf<PolicyItem>()
                    val acceptedPolicies = mutableListOf<PolicyItem>()
                    val loader = PolicyAgreementsLoader(this, policyItems, acceptedPolicies)
                    generalInfoUseCase()
                        .onEach { loader.onGeneralInfoState(it) }
                        .launchIn(viewModelScope)
                }
            }

            DashboardEvent.SetAgreementRead -> {
                // Sends both the full and the updated policy lists from state; filterIsInstance
                // passes on only SetAgreementReadState emissions and drops any other type the flow
                // emits.
                setAgreementReadUseCase(currentState.allPolicies, currentState.updatedPolicies)
                    .filterIsInstance<SetAgreementReadUseCase.SetAgreementReadState>()
                    .onEach(AgreementReadStateHandler(this))
                    .launchIn(viewModelScope)
            }

            is DashboardEvent.OnClickPolicyDetail -> {
                // The title comes from the event, not the response, and goes along with each
                // emitted state.
                policyDetailUseCase(event.path)
                    .onEach(PolicyDetailStateUpdate(this, event.title))
                    .launchIn(viewModelScope)
            }

            DashboardEvent.HidePolicyDetailDialog -> setState(DashboardStateLambda.ViewStateTextReset)

            DashboardEvent.CheckGiftCardClick -> setEffect(GiftCardNavigationLambda)

            DashboardEvent.QrClicked -> setEffect(PlusQrNavigationLambda)
        }
    }

    internal fun handlePlusDeeplink(deeplink: Uri?) {
        // A null Uri turns into the text "null" through Kotlin's nullable toString, which never
        // matches, so nothing happens.
        val deepLinkUrl = deeplink.toString()
        // A substring test, so any url that holds this text anywhere, query string included,
        // counts as a match.
        if (deepLinkUrl.contains("shop.example/plus")) {
            setEffect(HadiPlusNavigation(deepLinkUrl))
            // Session.deeplink is cleared only on a match; otherwise it is left as is.
            Session.deeplink = null
        }
    }

    private fun handleSubscribe(reason: String) {
        // flowOn sits before onStart, so only the use case runs on IO.
        agreementPolicyUseCase(reason).flowOn(Dispatchers.IO)
            .onStart { setState(DashboardStateLambda.ViewStateLoadingOn) }
            .onEach(AgreementPolicyStateCollector(this))
            .launchIn(viewModelScope)
    }

    internal fun getHadiDashboardProperties(token: String?) {
        // Each call starts a separate coroutine whose body is the collector, given the token,
        // which may be null.
        viewModelScope.launch(block = DashboardLoadCollector(this, token))
    }

    private fun getLocateWithChannels() {
        // The lookup runs only while no store id is stored; its emissions are discarded, so the
        // call matters only for its side effects.
        if (Session.storeId.isEmpty()) {
            locateWithChannelsUseCase(true)
                .onEach { }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }
    }
}
