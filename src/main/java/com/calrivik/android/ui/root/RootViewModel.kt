/*
 * Drives the root screen as an event, state and effect view model: handleEvents turns each
 * RootEvent into a state copy, a one-shot RootEffect or a flow launched in viewModelScope. At
 * construction it queues product detail navigation from a saved product_id, starts the cart flow
 * that feeds qty and price, asks for a restart when no auth status or session user exists, and
 * loads user status for a non-anonymous signed-in user. Policy handling runs in order: GetPolicies
 * fills allPolicies and updatedPolicies, SetAgreementsRead sends both back, and a policy detail
 * fills selectedPolicyContent until it is hidden.
 */
package com.calrivik.android.ui.root

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.remote.model.output.PolicyItem
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.GetCartUseCase
import com.calrivik.android.domain.usecase.GetGeneralInfoUseCase
import com.calrivik.android.domain.usecase.GetPolicyDetailUseCase
import com.calrivik.android.domain.usecase.GetUserStatusUseCase
import com.calrivik.android.domain.usecase.SetAgreementReadUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.calrivik.android.ui.compose.online.ServiceType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selradex.rio.model.RioClientAuthStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class RootViewModel @Inject constructor(
    private val rioRepository: RioRepository,
    getCartUseCase: GetCartUseCase,
    savedStateHandle: SavedStateHandle,
    getUserStatusUseCase: GetUserStatusUseCase,
    private val getGeneralInfoUseCase: GetGeneralInfoUseCase,
    private val getPolicyDetailUseCase: GetPolicyDetailUseCase,
    private val setAgreementReadUseCase: SetAgreementReadUseCase
) :
    BaseViewModel<RootEvent, RootState, RootEffect>() {

    init {
        // A non-empty product_id is routed through setEvent, so the NavigateToProductDetail branch
        // below turns it into an effect; an absent or empty id does nothing.
        savedStateHandle.get<String>("product_id")?.apply {
            if (isNotEmpty()) {
                setEvent(RootEvent.NavigateToProductDetail(this))
            }
        }
        // Only a successful cart load updates qty and the price shown on the basket tab, and a
        // missing total counts as 0. Loading and failure keep the previous count.
        getCartUseCase().onEach { basketState ->
            if (basketState is GetCartUseCase.GetBasketState.Success) {
                setState { copy(qty = basketState.productCount, price = basketState.basketPriceStr) }
            }
        }.catch {
            // The catch records the error and ends the cart flow, so later cart changes no longer
            // reach the state.
            FirebaseCrashlytics.getInstance().recordException(it)
        }
            .launchIn(viewModelScope)

        // Restart is asked for only when the repository reports no auth status and Session.rioUser
        // is null or its isAnonymous() gives null.
        if (rioRepository.getAuthStatusValue() == null && Session.rioUser?.isAnonymous() == null){
            setEffect { RootEffect.Restart }
        }else{
            // Only SIGNED_IN with a user known to be non-anonymous starts getUserStatusUseCase;
            // its values are ignored here and failures go to Crashlytics.
            when (rioRepository.getAuthStatusValue()) {
                RioClientAuthStatus.SIGNED_IN -> {
                    if (Session.rioUser?.isAnonymous() == false){
                        getUserStatusUseCase().onEach {
                        }.catch {
                            FirebaseCrashlytics.getInstance().recordException(it)
                        }
                            .launchIn(viewModelScope)
                    }
                }
                else -> {

                }
            }
        }

        // userIdFlow is collected with an empty body, so only a failure has an effect: the stack
        // trace is printed and the cause is logged, cut to 500 characters.
        Session.userIdFlow.onEach {
        }.catch { cause ->
            cause.printStackTrace()
            FirebaseCrashlytics.getInstance()
                .log("RootViewModel - getPoliciesUseCase - userIdFlow error - cause: $cause".take(500))
        }.launchIn(viewModelScope)
    }

    /**
     * Emits NavigateToOnline directly, without an event and without clearing the cart summary as
     * the ECOM branch of ServiceSelect does.
     */
    fun setEventToNavigateOnline() {
        setEffect {
            RootEffect.NavigateToOnline
        }
    }

    override fun handleEvents(event: RootEvent) {
        when (event) {
            is RootEvent.RefreshCart -> {
                // Refresh needs a logged-in session with a store id. With the basket open and a
                // service found, the advanced cart refresh is flagged; otherwise the basic summary
                // is fetched only when there is no bubble message.
                if (Session.isLoggedIn && Session.storeId.isNotEmpty()) {
                    if (event.basketOpen && !Session.serviceNotFound) {
                        Session.setRefreshAdvancedCart(viewModelScope, true)
                    } else if (Session.bubbleMessage.isNullOrEmpty()) {
                        rioRepository.getBasicCartSummary()
                    }
                }
            }
            // Same advanced refresh as an open basket in RefreshCart, but without the login check.
            RootEvent.AdvancedCart -> {
                if (!Session.serviceNotFound && Session.storeId.isNotEmpty()) {
                    Session.setRefreshAdvancedCart(viewModelScope, true)
                }
            }
            is RootEvent.Deeplink -> {
                setEffect {
                    // The effect carries the deeplink in its toString() form.
                    RootEffect.Deeplink(deeplink = event.deeplink.toString())
                }
            }

            RootEvent.SelectionDialogDismiss -> {
                setState { copy(showSelectionDialog = false) }
            }

            // The dialog flag opens only here and closes only on SelectionDialogDismiss; picking a
            // service does not reset it.
            RootEvent.ServiceSelectionClick -> {
                setState { copy(showSelectionDialog = true) }
            }

            is RootEvent.ServiceSelect -> {
                // ECOM clears the session cart summary before emitting its navigation effect; CORP
                // and HADI only emit effects, and any other ServiceType is ignored.
                when (event.serviceType) {
                    ServiceType.ECOM -> {
                        Session.clearCartSummary()
                        setEffect { RootEffect.NavigateToOnline }
                    }

                    ServiceType.CORP -> {
                        setEffect { RootEffect.NavigateToDashboard }
                    }

                    ServiceType.HADI -> {
                        setEffect { RootEffect.NavigateToA101Hadi }
                    }

                    else -> {}
                }
            }

            is RootEvent.NavigateToProductDetail -> {
                setEffect { RootEffect.NavigateToProductDetail(event.productId) }
            }

            is RootEvent.GoToProfile -> {
                setEffect { RootEffect.NavigateToProfile }
            }

            is RootEvent.GetPolicies -> {
                // Policies load only for a logged-in session; Fail and Error leave allPolicies and
                // updatedPolicies as they were.
                if(Session.isLoggedIn){
                    // Every agreement the answer names is listed; the ones flagged true must be
                    // read again.
                    val allRequiredAgreementPolicies = mutableListOf<PolicyItem>()
                    // The state receives these same mutable list instances, not copies.
                    val updatedAgreementPolicies = mutableListOf<PolicyItem>()
                    getGeneralInfoUseCase().onEach { generalInfo ->
                        when(generalInfo) {
                            is GetGeneralInfoUseCase.GeneralInfoState.Success -> {
                                // Pairs are checked in this fixed order, which sets list order.
                                // For example, membership true, clarification false and the rest
                                // null give allPolicies [MembershipAgreement,
                                // ClarificationAgreement] and updatedPolicies
                                // [MembershipAgreement].
                                listOf(
                                    PolicyItem.MembershipAgreement to generalInfo.membershipAgreement,
                                    PolicyItem.ClarificationAgreement to generalInfo.clarificationAgreement,
                                    PolicyItem.CommunicationExplicitConsentAgreement to generalInfo.communicationExplicitConsentAgreement,
                                    PolicyItem.ExplicitConsentAgreement to generalInfo.explicitConsentAgreement,
                                    PolicyItem.TomPayClarificationAgreement to generalInfo.tomPayClarificationAgreement
                                ).forEach { (policy, reRead) ->
                                    if (reRead != null) {
                                        allRequiredAgreementPolicies.add(policy)
                                        if (reRead) updatedAgreementPolicies.add(policy)
                                    }
                                }
                                setState { copy(allPolicies = allRequiredAgreementPolicies, updatedPolicies = updatedAgreementPolicies) }
                            }
                            is GetGeneralInfoUseCase.GeneralInfoState.Fail -> {}
                            is GetGeneralInfoUseCase.GeneralInfoState.Error -> {}
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is RootEvent.SetAgreementsRead -> {
                // Sends the current policy lists, which stay null until a GetPolicies success sets
                // them; only Success emits HidePoliciesDialog, and other results emit nothing.
                setAgreementReadUseCase(getCurrentState().allPolicies,getCurrentState().updatedPolicies).onEach { result ->
                    if (result is SetAgreementReadUseCase.SetAgreementReadState.Success) {
                        setEffect { RootEffect.HidePoliciesDialog }
                    }
                }.launchIn(viewModelScope)
            }

            is RootEvent.OnClickedPolicyDetail -> {
                // The title comes from the event and the content from the use case; null or empty
                // content leaves the previous selectedPolicyContent unchanged.
                val title = event.title
                val path = event.path
                getPolicyDetailUseCase(path).onEach { policyDetail ->
                    when(policyDetail){
                        is GetPolicyDetailUseCase.PolicyDetailState.Success -> {
                            val content = policyDetail.content ?: ""
                            if(content.isNotEmpty()){
                                setState {
                                    copy(selectedPolicyContent = Pair(title,content))
                                }
                            }
                        }
                        is GetPolicyDetailUseCase.PolicyDetailState.Fail,
                        is GetPolicyDetailUseCase.PolicyDetailState.Error -> {}
                    }
                }.launchIn(viewModelScope)
            }

            is RootEvent.HidePolicyDetailDialog -> {
                // Clearing the pair to null lets the next OnClickedPolicyDetail set a fresh title
                // and content.
                setState { copy(selectedPolicyContent = null) }
            }
        }
    }

    override fun setInitialState(): RootState {
        // Starts with an empty basket: qty 0, empty price text, no removed items, the dialog
        // closed and no policy data.
        return RootState(0, "", null)
    }
}
