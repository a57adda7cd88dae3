/*
 * Drives the home screen: screen data lives in a HomeUIState that is read through currentState and
 * replaced through setState, while one-shot navigation goes out through setEvent. Most work that
 * needs the network starts a coroutine in viewModelScope and hands this view model to a helper
 * object, which reads currentState and writes results back through it. The suspend helpers
 * handleCampaigns, handleDynamicSlides and processData collect flows of State into collector
 * objects, and two of them merge two flows into one stream. initialize must run first: it stores
 * isLogin, which the navigation methods check before letting a guest reach detail screens. clearVM
 * undoes the session by dropping the token and restoring the initial state.
 */
package com.cyrizo.a101.app.ui.home

import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.data.model.ShoppingHistoryItem
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import com.cyrizo.a101.app.data.model.home.ProductItems
import com.cyrizo.a101.app.data.model.home.UserExperienceResponsePayload
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.AccountRepository
import com.cyrizo.a101.app.data.repository.CampaignRepository
import com.cyrizo.a101.app.data.repository.HomepageRepository
import com.cyrizo.a101.app.data.repository.ProductRepository
import com.cyrizo.a101.app.data.repository.SurveyRepository
import com.cyrizo.a101.app.domain.usecase.GetHandleDeeplinkUseCase
import com.cyrizo.a101.app.domain.usecase.notification.GetNotificationsUseCase
import com.cyrizo.a101.app.integration.FirebaseInterface
import com.cyrizo.a101.app.ui.home.adapter.ProductsViewItem
import com.cyrizo.a101.app.utils.SingleLiveData
import com.cyrizo.a101.app.utils.event.EventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Dependencies are internal rather than private, so code in the same module, such as the helper
 * classes given this view model, can reach them.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    var preferenceHelperImp: PreferenceHelperImp,
    internal val accountRepository: AccountRepository,
    internal val surveyRepository: SurveyRepository,
    internal val campaignRepository: CampaignRepository,
    internal val homepageRepository: HomepageRepository,
    internal val productRepository: ProductRepository,
    internal val getHandleDeeplinkUseCase: GetHandleDeeplinkUseCase,
    internal val firebaseInterface: FirebaseInterface,
    internal val eventTracker: EventTracker,
    internal val getNotificationsUseCase: GetNotificationsUseCase

) : BaseViewModel<HomeUIState>() {

    var comeFromBackground = SingleLiveData<Boolean>()
    /**
     * Also used by clearVM, so a reset returns every field to the same defaults as a fresh view
     * model.
     */
    override fun createInitialState(): HomeUIState =
        HomeUIState()

    // Copies the pattern campaigns and marks the ones that must be joined as joinable
    internal fun alignCampaigns() {
        // The list is new, but its elements are the same CampaignItem objects, so setting
        // canJoinCampaign also changes the items held inside campaignsWithPatternListResponse.
        val campaigns = ArrayList<CampaignItem>()
        // A missing response, payload or campaign list leaves the list empty, so mainCampaignList
        // is set to an empty list rather than left unchanged.
        currentState.campaignsWithPatternListResponse?.payload?.campaigns?.let { items ->
            for (item in items) {
                campaigns.add(item)
            }
        }
        for (item in campaigns) {
            // Every item is overwritten, not only the ones that must be joined: mustJoin false or
            // null gives canJoinCampaign false.
            item.canJoinCampaign = item.mustJoin == true
        }
        setState { copy(mainCampaignList = campaigns) }
    }

    fun getAccountForSuperApp() {
        viewModelScope.launch {
            HomeAccountLoader(this@HomeViewModel).load()
        }
    }

    internal fun getCampaign(campaignId: String?) {
        viewModelScope.launch {
            // A null id still launches the coroutine, but nothing is fetched.
            campaignId?.let { HomeCampaignFetcher(this@HomeViewModel, it).fetch() }
        }
    }

    internal fun getHadiBanner(completion: CompletableDeferred<Unit>?) {
        viewModelScope.launch {
            HadiBannerFetcher(this@HomeViewModel, completion)
        }
    }

    internal suspend fun handleCampaigns(first: Flow<*>, second: Flow<*>) {
        // merge collects both flows at once and passes their emissions on in arrival order; this
        // call suspends until both flows complete. The cast is unchecked, so a flow emitting
        // something other than State fails only when the collector receives it.
        @Suppress("UNCHECKED_CAST")
        (merge(first, second) as Flow<State<*>>).collect(HomeStateCollector2(this))
    }

    internal fun handleDeeplink(deeplink: String?) {
        viewModelScope.launch {
            // A null deeplink is ignored inside the launched coroutine.
            deeplink?.let { HomeDeepLinkHandler(this@HomeViewModel, it).handle() }
        }
    }

    internal suspend fun handleDynamicSlides(slides: Flow<*>) {
        @Suppress("UNCHECKED_CAST")
        (slides as Flow<State<*>>).collect(HomeStateCollector3(this))
    }

    internal fun homeHasPopupRequests(completion: CompletableDeferred<Unit>?) {
        viewModelScope.launch {
            HomeDataLoader(this@HomeViewModel, completion).load(this)
        }
    }

    internal suspend fun processData(first: Flow<*>, second: Flow<*>) {
        // The same merge pattern as handleCampaigns, but both flows are treated as carrying
        // BaseResponse states for the consent collector.
        @Suppress("UNCHECKED_CAST")
        (merge(first, second) as Flow<State<BaseResponse>>).collect(ConsentResponseCollector())
    }

    fun addItemToVisibleItemList(campaignItem: CampaignItem) {
        // Items are deduplicated by id only, so a second item with the same id is dropped even if
        // its other fields differ; two items with null ids also count as duplicates.
        if (currentState.visibleCampaignList.any { it.id == campaignItem.id }) return
        val updatedList = currentState.visibleCampaignList.toMutableList().apply {
            add(campaignItem)
        }
        setState { copy(visibleCampaignList = updatedList) }
    }

    fun approveUserMatchingPermission() = viewModelScope.launch {
        // Here `this` is the launched coroutine scope, passed to the collector lambda.
        ApproveMatchingCollectorLambda(this@HomeViewModel)(this)
    }

    fun campaignJoin(
        campaignId: String?,
        callBack: (Boolean) -> Unit,
        isCampaignDetail: Boolean = false
    ) {
        viewModelScope.launch {
            // callBack is handed over as is; whether and when it is called with true or false
            // depends on JoinCampaignAction.
            JoinCampaignAction(
                this@HomeViewModel,
                campaignId,
                callBack,
                isCampaignDetail
            )()
        }
    }

    fun checkDeeplink() {
        viewModelScope.launch {
            DeeplinkHandler(this@HomeViewModel)()
        }
    }

    fun checkUnReadNotificationsCount() {
        // The session count is copied synchronously, before the loader coroutine starts fetching.
        setState(SyncNotificationCountState.syncNotificationCountState)
        viewModelScope.launch {
            // The first argument is the coroutine scope, the second the view model.
            NotificationsLoader(this, this@HomeViewModel)()
        }
    }

    fun clearVM() {
        // The token is cleared on the shared Session, so it affects every user of Session.current,
        // not only this screen.
        Session.current.token = null
        setState { createInitialState() }
    }

    fun comeTodayDeeplinkConsumed() {
        setState { copy(deepLinkForComeTodayCampaign = false) }
    }

    fun contractCheckedListener(isChecked: Boolean?, id: String?) {
        viewModelScope.launch {
            // An entry is updated only when its consentDefinitionId equals id; a null id matches
            // only entries whose consentDefinitionId is also null.
            val updatedList =
                currentState.contractApprovedList.map { requestBody ->
                    if (requestBody.consentDefinitionId == id) requestBody.copy(
                        isApproved = isChecked
                    )
                    else requestBody
                }
            setState { copy(contractApprovedList = updatedList) }
        }
    }

    fun deeplinkForProductDetailConsumed() {
        setState { copy(deepLinkForProductDetail = null) }
    }

    fun deeplinkForStoryConsumed() {
        setState { copy(deepLinkForStory = null) }
    }

    fun getCampaigns(
        forceFetch: Boolean = false,
        completion: CompletableDeferred<Unit>? = null
    ) {
        viewModelScope.launch {
            // forceFetch and the optional CompletableDeferred are forwarded unchanged; a caller
            // awaiting the deferred depends on the loader completing it.
            HomeCampaignsLoader(this@HomeViewModel, forceFetch, completion).load(this)
        }
    }

    fun getDynamicSlides(completion: CompletableDeferred<Unit>? = null) {
        viewModelScope.launch {
            HomeDynamicSlidesLoader(this@HomeViewModel, completion).load(this)
        }
    }

    fun getMepProductItemsList(): List<ProductItems> =
        currentState.productList.filterIsInstance<ProductsViewItem.Product>().map { it.product }

    /**
     * Refreshes the ids of the campaigns the customer joined; the collector stores them in the
     * session.
     */
    fun getJoinedCampaigns() {
        viewModelScope.launch {
            campaignRepository.getCustomerJoinedCampaigns().collect(HomeStateCollector2(this@HomeViewModel))
        }
    }

    fun getProducts() {
        viewModelScope.launch {
            ProductsFetcher(this@HomeViewModel)
        }
    }

    fun getSurveyRate() {
        viewModelScope.launch {
            SurveyRateFetcher(this@HomeViewModel)
        }
    }

    fun initialize() {
        // Read once from preferences; later changes to the login state are not seen until
        // initialize runs again.
        var isUserLoggedIn = preferenceHelperImp.isUserLoggedIn

        setState { copy(isLogin = isUserLoggedIn) }
        viewModelScope.launch {
            SetCdhContactAction(this@HomeViewModel).execute()
        }

        // The full load runs only while no pattern campaign response is stored, so calling
        // initialize again after a successful load does not repeat it.
        if (currentState.campaignsWithPatternListResponse == null) {
            viewModelScope.launch {
                HomeLoadCoordinator(this@HomeViewModel).run(this)
            }
        }
    }

    fun isStartFragmentConsumedChange() {
        setState { copy(isStartFragmentConsumed = true) }
    }

    fun navigateToCampaignDetail(campaignItem: CampaignItem?) {
        // Guests are sent to the campaigns tab instead of the detail screen.
        if (!currentState.isLogin) {
            navigateToCampaigns()
            return
        }
        // For a logged-in user, a null item produces no event at all.
        if (campaignItem != null) {
            setEvent(HomeUIEvents.NavigateToCampaignDetail(campaignItem))
        }
    }

    fun navigateToCampaigns() {
        setEvent(HomeUIEvents.NavigateToBottomNavigation(R.id.campaignsFragment))
    }

    fun navigateToCancelDeleteAccount() {
        setEvent(HomeUIEvents.NavigateToCancelDeleteAccount)
    }

    fun navigateToMarkets() {
        setEvent(HomeUIEvents.NavigateToMarkets)
    }

    fun navigateToMepProductList() {
        if (!currentState.isLogin) {
            // The same guest rule as the campaign detail: guests land on the campaigns tab.
            navigateToCampaigns()
            return
        }
        setEvent(HomeUIEvents.NavigateToMepProductList)
    }

    fun navigateToNotification() {
        setEvent(HomeUIEvents.NavigateToNotification)
    }

    fun navigateToPersonalInfo() {
        setEvent(HomeUIEvents.NavigateToPersonalInfo)
    }

    fun navigateToPlusFragment() {
        setEvent(HomeUIEvents.NavigateToPlusFragment)
    }

    fun navigateToProductDetail(productItems: ProductItems?) {
        // A guest is redirected, and a logged-in user with a null product gets no event.
        if (!currentState.isLogin) {
            navigateToCampaigns()
            return
        }
        if (productItems != null) {
            setEvent(HomeUIEvents.NavigateToProductDetail(productItems))
        }
    }

    fun navigateToSettings() {
        setEvent(HomeUIEvents.NavigateToSettings)
    }

    fun navigateToShoppingDetail(shoppingHistoryItem: ShoppingHistoryItem) {
        setEvent(HomeUIEvents.NavigateToShoppingDetail(shoppingHistoryItem))
    }

    fun navigateToShowContractFragment() {
        setEvent(HomeUIEvents.NavigateToShowContractFragment)
    }

    fun navigateToStepCampaignDetail(
        campaignItem: CampaignItem,
        updateDeeplinkState: Boolean = false
    ) {
        // Guests are redirected before either the event or the deeplink flag change happens.
        if (!currentState.isLogin) {
            navigateToCampaigns()
            return
        }
        setEvent(HomeUIEvents.NavigateStepCampaignDetail(campaignItem))
        // The flag is cleared only after the navigation event is set, and only when the caller
        // asks for it.
        if (updateDeeplinkState) {
            setState { copy(appOpenedWithStepCampaignDetailDeeplink = false) }
        }
    }

    fun navigateToTransactionHistory(isFromNav: Boolean = false) {
        setEvent(HomeUIEvents.NavigateToTransactionHistory(isFromNav))
    }

    fun navigateToYearSummaryFragment(yearSummaryPayload: YearSummaryPayload) {
        setEvent(HomeUIEvents.NavigateToYearSummaryFragment(yearSummaryPayload))
    }

    fun onIsShowSettingsDialogConsumed() {
        setState { copy(isShowSettingsDialogConsumed = true) }
    }

    fun rejectUserMatchingPermission() = viewModelScope.launch {
        rejectPermissionAction()
    }

    fun rememberLaterUserExperiencePopup() {
        viewModelScope.launch {
            rememberLaterPopupAction()
        }
    }

    fun resetShouldShowGuestDialog() {
        setState { copy(shouldShowGuestDialog = false) }
    }

    fun resetShouldShowUserMatchingDialog() {
        setState { copy(shouldShowUserMatchingDialog = false) }
    }

    fun saveCustomerConsentDefinitions() {
        viewModelScope.launch {
            saveConsentDefinitionsAction()
        }
    }

    fun sendShownCampaigns() {
        // An empty list means nothing to report, so no request is started.
        if (currentState.visibleCampaignList.isEmpty()) {
            return
        }
        viewModelScope.launch {
            sendShownCampaignsAction()
        }
        // The list is emptied right after the send is launched, so the next call reports only
        // campaigns added after this one.
        setState { copy(visibleCampaignList = emptyList()) }
    }

    fun sendUserExperience(
        answerText: String?,
        answerTextBoxText: String?,
        success: (userExperienceResponsePayload: UserExperienceResponsePayload) -> Unit,
    ) {
        viewModelScope.launch {
            // Null answers are sent as empty strings.
            SubmitUserExperienceSurvey(
                this@HomeViewModel,
                answerText.orEmpty(),
                answerTextBoxText.orEmpty(),
                success
            ).submit()
        }
    }

    fun setScrollViewFlag() {
        setState { copy(scrollViewFlag = true) }
    }

    fun setUserMatchingParameters(isApproved: String?, popupDate: String?) {

        val isUserLoggedIn = currentState.isLogin
        val popupDateExist = (!popupDate.isNullOrEmpty())

        // isApproved arrives as text, so both "false" and the literal text "null" count as not
        // approved. Not approved, logged in and no stored popup date means the dialog is shown.
        if ((isApproved == "false" || isApproved == "null") && !popupDateExist && isUserLoggedIn)
            setState { copy(shouldShowUserMatchingDialog = true) }
        else if ((isApproved == "false" || isApproved == "null") && popupDateExist && shouldShowPopup(
                popupDate ?: ""
            ) && isUserLoggedIn
        )
            setState { copy(shouldShowUserMatchingDialog = true) }
        else if ((isApproved == "false" || isApproved == "null") && isUserLoggedIn)
            setState { copy(shouldShowUserMatchingDialog = false) }
    }

    fun shouldShowPopup(popupDateStr: String): Boolean {
        // The pattern expects a literal Z and is read as UTC, so a string without milliseconds or
        // the trailing Z fails to parse.
        val formatter =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        try {
            val popupDate = formatter.parse(popupDateStr)

            // The today calendar uses the device's default time zone, so both days are compared in
            // local time, not UTC.
            val todayCalendar = Calendar.getInstance()
            val popupDateCalendar = Calendar.getInstance().apply {
                time = popupDate
            }

            // Both calendars are cut to midnight so that only the calendar day counts; a popup
            // time earlier today still counts as today.
            todayCalendar.set(Calendar.HOUR_OF_DAY, 0)
            todayCalendar.set(Calendar.MINUTE, 0)
            todayCalendar.set(Calendar.SECOND, 0)
            todayCalendar.set(Calendar.MILLISECOND, 0)

            popupDateCalendar.set(Calendar.HOUR_OF_DAY, 0)
            popupDateCalendar.set(Calendar.MINUTE, 0)
            popupDateCalendar.set(Calendar.SECOND, 0)
            popupDateCalendar.set(Calendar.MILLISECOND, 0)

            // Compare the dates
            return popupDateCalendar.before(todayCalendar)
        } catch (_: Exception) {
            // Any parse failure means the popup is not shown.
            return false
        }
    }

    fun shouldShowUserMatchingDialogForBanner(show: Boolean) {
        setState { copy(shouldShowUserMatchingDialogForBanner = show) }
    }

    fun updateCampaignsDetailJoinConsumed() {
        setState { copy(isCampaignsDetailJoinConsumed = false) }
    }

    fun userSeenShowCase() {
        viewModelScope.launch {
            MarkShowCaseSeenAction(this@HomeViewModel).execute()
        }
    }

    companion object {
        /**
         * Kept in the companion object, so one value is shared by every HomeViewModel instance for
         * as long as the process lives.
         */
        var isShowPopup = false
    }
}
