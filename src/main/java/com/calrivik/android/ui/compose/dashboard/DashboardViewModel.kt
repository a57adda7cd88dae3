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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val rioRepository: RioRepository,
    private val dashboardUseCase: GetDashboardUseCase,
    private val subscribeBannerUseCase: SubscribeBannerUseCase,
    private val agreementPolicyUseCase: GetAgreementPolicyUseCase,
    private val userFavoritesUseCase: GetUserFavoritesUseCase,
    private val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val dataStoreHelper: DataStoreHelper,
    private val plusTokenUseCase: GetPlusTokenUseCase,
    private val locateWithChannelsUseCase: LocateWithChannelsUseCase,
    private val selectedAddressUseCase: GetSelectedAddressUseCase,
    private val hadiDashboardPropertiesUseCase: GetHadiDashboardPropertiesUseCase,
    private val generalInfoUseCase: GetGeneralInfoUseCase,
    private val policyDetailUseCase: GetPolicyDetailUseCase,
    private val setAgreementReadUseCase: SetAgreementReadUseCase
) : BaseViewModel<DashboardEvent, DashboardViewState, DashboardEffect>() {

    init {
        Session.setFirebaseAffiliation("a101_general")

        viewModelScope.launch {
            rioRepository.authStatus
                .filter {
                    // Only SIGNED_IN and SIGNED_OUT reload the dashboard, and never for non-member
                    // users. Every other auth status is dropped here.
                    !Session.isNonMemberUser && (it == RioClientAuthStatus.SIGNED_IN || it == RioClientAuthStatus.SIGNED_OUT)
                }
                .collect { status ->
                    val isRefresh = status == RioClientAuthStatus.SIGNED_IN
                    // Each qualifying status starts its own collection in viewModelScope with
                    // launchIn, so the collect block returns at once and waits for the next
                    // status.
                    dashboardUseCase(isRefresh).onEach {
                        setState {
                            copy(
                                kapidaSupport = it.kapidaSupport,
                                kapidaMapUrl = it.kapidaMapUrl,
                                showPromotionBanner = it.showPromotionBanner,
                                promotionBannerModel = it.promotionBannerModel,
                                showSubscribeBanner = it.showSubscribeBanner
                            )
                        }

                        // The bottom sheet is populated only on a sign-in refresh. A sign-out
                        // reload updates state without this effect.
                        if (isRefresh) {
                            setEffect { DashboardEffect.PopulateBottomSheet }
                        }
                    }.catch {
                        // On failure only the loading flag is cleared. The dashboard fields keep
                        // whatever the last successful emission set.
                        setState { copy(isLoading = false) }
                    }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
                    // This re-evaluates the Hadi header for the new auth status. A null deeplink
                    // means no Plus navigation is issued from here.
                    getHadiDashboardProperties(null)
                }
        }

        viewModelScope.launch {
            userFavoritesUseCase()
                .onEach { setState { copy(favList = it.toMutableList()) } }
                .launchIn(this)
        }

        viewModelScope.launch {
            // Every address emission re-runs locate, but it only does work while no store id is
            // set in the session.
            selectedAddressUseCase().collect {
                getLocateWithChannels()
            }
        }
    }

    override fun setInitialState() = DashboardViewState()

    override fun handleEvents(event: DashboardEvent) {
        when (event) {
            DashboardEvent.Back -> setEffect { DashboardEffect.BackNavigation }
            is DashboardEvent.OnChannelClick -> {
                // The user is initialised for every channel click, including channels that fall
                // through to Unit.
                rioRepository.initUser()
                when (event.channel) {
                    Channel.ECOM -> {
                        setEffect { DashboardEffect.OnlineNavigation }
                        Session.setOnWithoutSignInClickedNavigation(false)
                    }

                    Channel.SLOT -> setEffect { DashboardEffect.KapidaNavigation }
                    Channel.HADI -> setEffect { DashboardEffect.HadiNavigation }
                    else -> Unit
                }
            }

            is DashboardEvent.OnCampaignClick -> {
                val model = event.campaignItem
                Timber.i("Campaign Click: ${model.url}")
            }

            is DashboardEvent.OnTextChange -> setState { copy(query = event.query) }

            DashboardEvent.OnSubscribeSubmitClick -> {
                // The subscription is sent with the current text of the query field.
                subscribeBannerUseCase(currentState.query.text)
                    .onStart { }
                    .onEach {
                        // The field is overwritten with the email the response returns, not the
                        // text that was typed.
                        setState { copy(isLoading = false, query = TextFieldValue(it.subscribe.email)) }
                        setEffect { DashboardEffect.ShowMessageDialog(it.subscribe.message) }
                    }
                    .catch { Timber.e(it) }
                    .launchIn(viewModelScope)
            }

            is DashboardEvent.OnPromotionClick -> setEffect {
                DashboardEffect.PromotionBannerNavigation(event = event)
            }

            DashboardEvent.NearByStoresClick -> setEffect { DashboardEffect.NearByStoreNavigation }
            DashboardEvent.SubscribeClick -> setState { copy(isSubscribeSheetShown = true) }
            DashboardEvent.OnSubscribeDialogDismiss -> setState { copy(query = TextFieldValue()) }
            DashboardEvent.NavigateToDashboardSearch -> setEffect { DashboardEffect.NavigateToDashboardSearchAction }
            is DashboardEvent.NavigateToDeepLink -> {
                setEffect { DashboardEffect.NavigateToDeepLinkAction(event.deepLinkUrl) }
            }

            DashboardEvent.OnSubscribeSheetDismiss -> setState { copy(isSubscribeSheetShown = false) }
            is DashboardEvent.OnClarificationSubscribeClick -> {
                handleSubscribe("clarificationSubscribe")
            }

            is DashboardEvent.OnExplicitConsentSubscribeClick -> {
                handleSubscribe("explicitConsentSubscribe")
            }

            is DashboardEvent.OnAgreementPolicySheetDismiss -> setState {
                copy(
                    clarificationText = "",
                    explicitConsentText = "",
                    isAggrementPolicySheetShown = false
                )
            }

            is DashboardEvent.OnDeeplinkBrochure -> setEffect {
                DashboardEffect.OnDeeplinkBrochureAction(event = event)
            }

            is DashboardEvent.NavigateToProductCategoryListFromDashboard -> {
                val deepLinkUrl = event.deepLinkUrl
                // URLs that are not A101 URLs go to the WhatsApp action.
                if (deepLinkUrl.isA101Url()) {
                    setEffect { DashboardEffect.NavigateToCategoryListAction(event = deepLinkUrl) }
                } else {
                    setEffect { DashboardEffect.NavigateToWhatsAppAction(event = deepLinkUrl) }
                }
            }

            DashboardEvent.NavigateToBarcode -> setEffect { DashboardEffect.BarcodeNavigation }
            is DashboardEvent.OnFavoriteClick -> {
                val productId = event.productId
                // Any one of these conditions counts as not signed in. The sign-in sheet is shown
                // and the favorite list is left untouched.
                if (rioRepository.authStatusValue != RioClientAuthStatus.SIGNED_IN ||
                    Session.rioUser == null ||
                    Session.rioUser?.isAnonymous == true ||
                    Session.isNonMemberUser
                ) {
                    setState { copy(isSignInSheetShown = true) }
                } else {
                    // Adds the product when it is not yet among the favorites, otherwise removes it
                    val isAdded = currentState.favList.find { it == productId }.isNullOrEmpty()
                    viewModelScope.launch { upsertFavoriteUseCase(isAdded, productId) }
                }
            }

            is DashboardEvent.OnFailModalDismiss -> setState { copy(refreshList = false) }
            is DashboardEvent.OnDismissSignInDialog -> setState { copy(isSignInSheetShown = false) }
            is DashboardEvent.OnSignInClick -> {
                setState { copy(khId = "", refreshList = false, isSignInSheetShown = false) }
                setEffect { DashboardEffect.SignInNavigation }
            }

            is DashboardEvent.NavigateToDashboardCorpRecommendationScreen -> {
                val textValue = event.textValue
                setEffect {
                    DashboardEffect.NavigateToDashboardCorpRecommendationAction(
                        locationId = textValue
                    )
                }
            }

            is DashboardEvent.OnProductDetailClick -> {
                val productId = event.productId
                // The channel is compared as a raw string here. Any value other than "SLOT" opens
                // the online product detail.
                if (event.channel == "SLOT") {
                    setEffect { DashboardEffect.KapidaProductDetailNavigation(productId) }
                } else {
                    setEffect { DashboardEffect.OnlineProductDetailNavigation(productId) }
                }
            }

            is DashboardEvent.FirebaseDefaultEventParameters -> {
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

            DashboardEvent.A101HadiClicked -> {
                val localHadiProperties = currentState.hadiDashboardProperties
                if (localHadiProperties != null) {
                    // Only an explicit false opens the membership dialog. A null payload or null
                    // flag falls through and emits the effect with a possibly null URL.
                    if (localHadiProperties.payload?.hasHadiMembership == false) {
                        setState { copy(isA101HadiDialogShown = true) }
                    } else {
                        val url = localHadiProperties.payload?.dynamicLink
                        // The properties are cleared before navigating. A later CheckLoginStatus
                        // with unchanged login state then sees null and fetches them again.
                        setState { copy(hadiDashboardProperties = null) }
                        setEffect { DashboardEffect.A101HadiUrlEffect(url) }
                    }
                }
            }

            is DashboardEvent.CheckLoginStatus -> {
                val deeplink = event.deeplink
                // This is the same login test getHadiDashboardProperties applies, so both agree on
                // who counts as logged in.
                val isUserLogin = rioRepository.authStatusValue == RioClientAuthStatus.SIGNED_IN &&
                        !(Session.rioUser == null || Session.rioUser?.isAnonymous == true || Session.isNonMemberUser)

                // Work happens in this branch only when the login state changed since the last
                // check. isUserLogin is stored afterwards for the next comparison.
                if (isUserLogin != currentState.isUserLogin) {
                    if (isUserLogin) {
                        // The deeplink is passed into the fetch so that Plus navigation happens
                        // only after the properties for the logged-in user arrive.
                        viewModelScope.launch {
                            getHadiDashboardProperties(deeplink?.toString())
                        }
                    } else {
                        // Logged out: the header is reset, and the Plus deeplink is handled right
                        // away without waiting for properties.
                        getHadiDashboardProperties(null)
                        handlePlusDeeplink(deeplink)
                    }
                    setState { copy(isUserLogin = isUserLogin) }
                } else {
                    handlePlusDeeplink(deeplink)
                    // With login state unchanged, properties are refetched only when they were
                    // cleared, for example after a Hadi navigation.
                    if (currentState.hadiDashboardProperties == null) {
                        viewModelScope.launch { getHadiDashboardProperties(null) }
                    }
                }
            }

            DashboardEvent.A101HadiDialogConfirmed -> {
                val localHadiProperties = currentState.hadiDashboardProperties
                val url = localHadiProperties?.payload?.dynamicLink
                setState { copy(hadiDashboardProperties = null) }
                setEffect { DashboardEffect.A101HadiUrlEffect(url) }
            }

            DashboardEvent.A101HadiDialogDismissed -> setState { copy(isA101HadiDialogShown = false) }
            is DashboardEvent.GetPolicies -> {
                if (Session.isLoggedIn()) {
                    val allPoliciesList = mutableListOf<PolicyItem>()
                    val updatedPoliciesList = mutableListOf<PolicyItem>()
                    // Group entries contribute their items, not themselves. Ungrouped entries are
                    // added directly.
                    generalInfoUseCase().onEach {
                        it.data.forEach {
                            if (it.isGroup == true) {
                                allPoliciesList.addAll(it.items ?: arrayListOf())
                                // Only isRead == false counts as an update. A null isRead is
                                // listed in all policies but never in the updated ones.
                                updatedPoliciesList.addAll(it.items?.filter { it.isRead == false } ?: arrayListOf())
                            } else {
                                allPoliciesList.add(it)
                                if (it.isRead == false) {
                                    updatedPoliciesList.add(it)
                                }
                            }
                        }
                        setState {
                            copy(
                                groupName = it.groupName,
                                allPolicies = allPoliciesList,
                                updatedPolicies = updatedPoliciesList,
                                isAggreementPolicyModalVisible = updatedPoliciesList.isNotEmpty()
                            )
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is DashboardEvent.SetAgreementRead -> {
                val allPolicyList = currentState.allPolicies
                val updatedPolicyList = currentState.updatedPolicies
                // Both the full and unread lists are sent. On each emission, all policy and detail
                // state is reset so the modals close.
                setAgreementReadUseCase(allPolicyList, updatedPolicyList).onEach {
                    setState {
                        copy(
                            groupName = "",
                            isAggreementPolicyModalVisible = false,
                            allPolicies = arrayListOf(),
                            updatedPolicies = arrayListOf(),
                            isRetryButtonVisible = false,
                            policyName = "",
                            policyDetailContent = "",
                            isPolicyDetailModalVisible = false,
                            isRetry = false
                        )
                    }
                }.launchIn(viewModelScope)
            }

            is DashboardEvent.OnClickPolicyDetail -> {
                val title = event.title
                val path = event.path
                policyDetailUseCase(path).onEach {
                    // A null detail keeps the modal hidden and stores an empty content string,
                    // while the title is still recorded.
                    setState { copy(isRetryButtonVisible = false, isPolicyDetailModalVisible = it != null, policyName = title, policyDetailContent = it ?: "", isRetry = false) }
                }
                    .launchIn(viewModelScope)
            }

            is DashboardEvent.HidePolicyDetailDialog -> {
                setState { copy(policyName = "", policyDetailContent = "", isPolicyDetailModalVisible = false, isRetry = false) }
            }

            is DashboardEvent.FirebaseSendScreenEvent -> {
                val className: String = "Ana Sayfa".addAnalyticAppSuffix()
                val screenName: String = "Ana Sayfa".addAnalyticAppSuffix()
                firebaseAnalyticsHelper.setScreenEvent(screenName, className)
            }

            DashboardEvent.CheckGiftCardClick -> {
                setEffect { DashboardEffect.GiftCardNavigation }
            }

            DashboardEvent.QrClicked -> {
                setEffect { DashboardEffect.PlusQrNavigation }
            }
        }
    }

    private fun handlePlusDeeplink(deeplink: Uri?) {
        // A null Uri becomes the string "null" here, which never matches, so nothing happens.
        val deepLinkUrl = deeplink.toString()
        // This is a substring match, so the marker may appear anywhere in the URL.
        if (deepLinkUrl.contains("shop.example/plus")) {
            setEffect { DashboardEffect.HadiPlusNavigation(url = deepLinkUrl) }
            // The session deeplink is cleared once the Plus navigation effect is issued.
            Session.setDeeplink(null)
        }
    }

    private fun handleSubscribe(reason: String) {
        // flowOn sits before onStart, so only the use case runs on IO. onStart, onEach and catch
        // run in viewModelScope's context.
        agreementPolicyUseCase(reason).flowOn(Dispatchers.IO)
            .onStart { setState { copy(isLoading = true) } }
            .onEach {
                setState {
                    copy(
                        isLoading = false,
                        isAggrementPolicySheetShown = true
                    )
                }
            }
            .catch { Timber.e(it) }
            .launchIn(viewModelScope)
    }

    private fun getHadiDashboardProperties(deeplink: String?) {
        viewModelScope.launch {
            // Properties are fetched only for a signed-in, non-anonymous member. Everyone else
            // gets the guest header and null properties.
            if (rioRepository.authStatusValue == RioClientAuthStatus.SIGNED_IN &&
                Session.rioUser != null &&
                Session.rioUser?.isAnonymous == false &&
                !Session.isNonMemberUser
            ) {
                hadiDashboardPropertiesUseCase()
                    .filter { it.success && it.error == null }
                    .collect { properties ->
                        setState {
                            copy(
                                isUserLogin = true,
                                headerText = Session.getNameSurname() ?: Session.getPhoneNumber(),
                                hadiDashboardProperties = properties
                            )
                        }
                        // Plus navigation waits until properties have been received, and repeats
                        // on every accepted emission.
                        if (deeplink?.contains("shop.example/plus") == true) {
                            setEffect { DashboardEffect.HadiPlusNavigation(url = deeplink) }
                        }
                    }
            } else {
                setState { copy(headerText = "Hoş geldiniz", hadiDashboardProperties = null) }
            }
        }
    }

    private fun getLocateWithChannels() {
        // Locating runs only when no store is chosen yet. Its results are not collected into state
        // here.
        if (Session.storeId.isEmpty()) {
            locateWithChannelsUseCase(true)
                .onEach { }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }
    }
}
