/*
 * Drives the orders list screen, turning each event into either a one-shot navigation effect or a
 * state change. Loading takes one of two paths depending on the session. Non-member users fetch
 * through the list-orders use case, and other users through the orders use case. Each path first
 * sets a progress or refresh state, then collects its flow in viewModelScope, passing results to a
 * collector object and errors to a recording lambda. Search text and the fail modal and migrate
 * flags are kept in the view state and updated through reducer constants.
 */
package com.calrivik.android.ui.compose.online.order.list

import androidx.lifecycle.viewModelScope

import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.superapp.GetOnlineListOrdersUseCase
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrdersUseCase
import com.calrivik.android.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class OnlineMyOrdersListViewModel @Inject constructor(
    private val getOnlineOrdersUseCase: GetOnlineOrdersUseCase,
    private val getOnlineOrderListUseCase: GetOnlineListOrdersUseCase,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
) : BaseViewModel<OnlineMyOrdersListEvent, OnlineMyOrdersListViewState, OnlineMyOrdersListEffect>() {

    /**
     * ScreenInit loads data only while the order list in this state is empty.
     */
    override fun setInitialState(): OnlineMyOrdersListViewState {
        return OnlineMyOrdersListViewState()
    }

    /**
     * Path for non-member users. When isRefresh is true it sets the pull-to-refresh state, and
     * when false it sets the first-load progress state.
     */
    private fun loadOrderList(isRefresh: Boolean) {
        if (isRefresh) {
            setState(OnlineMyOrdersListStateReducer.showRefreshState)
        } else {
            setState(OnlineMyOrdersListStateReducer.showProgressState)
        }
        // catch comes after onEach, so it also handles exceptions thrown by the collector, not
        // only those from the use case. Every call starts a new collection that is not kept, so a
        // refresh during a running load makes them run side by side.
        getOnlineOrderListUseCase()
            .onEach { OnlineMyOrdersListStateCollector(model = this@OnlineMyOrdersListViewModel).invoke(it) }
            .catch { ErrorRecorder()(this, it) }
            .launchIn(viewModelScope)
    }

    /**
     * Path for logged-in users. It has the same shape as loadOrderList but uses its own progress
     * states, collector and error lambda.
     */
    private fun loadOrders(isRefresh: Boolean) {
        if (isRefresh) {
            setState(OnlineMyOrdersListStateReducer.showRefreshingState)
        } else {
            setState(OnlineMyOrdersListStateReducer.showIdleProgressState)
        }
        getOnlineOrdersUseCase()
            .onEach { OrdersStateCollector(viewModel = this@OnlineMyOrdersListViewModel)(it) }
            .catch { RecordExceptionLambda()(this, it) }
            .launchIn(viewModelScope)
    }

    override fun handleEvents(event: OnlineMyOrdersListEvent) {
        // Navigation events are only turned into effects and leave the view state unchanged.
        if (event == OnlineMyOrdersListEvent.Back) {
            setEffect(BackEffectLambda.instance)
        } else if (event == OnlineMyOrdersListEvent.OnSignInClick) {
            setEffect(NavigateToSignInLambda.instance)
        } else if (event is OnlineMyOrdersListEvent.OnItemClick) {
            setEffect(NavigateToDetailLambda(event))
        } else if (event == OnlineMyOrdersListEvent.NavigateToPreviousOrders) {
            setEffect(NavigateToPreviousOrdersLambda.instance)
        } else if (event == OnlineMyOrdersListEvent.OnBarcodeClick) {
            setEffect(NavigateToBarcodeLambda.instance)
        } else if (event == OnlineMyOrdersListEvent.NavigateToOnlineHome) {
            setEffect(NavigateToOnlineHomeLambda.instance)
        } else if (event == OnlineMyOrdersListEvent.ScreenInit) {
            // Loads only when the list is empty. A list already holding orders is left alone, so
            // coming back to the screen does not refetch.
            currentState.let { state ->
                if (state.onlineOrderList.isEmpty()) {
                    // The non-member check runs first. A user who is neither a non-member nor
                    // logged in gets no load, but still gets the migrate flag.
                    if (Session.isNonMemberUser()) {
                        loadOrderList(false)
                    } else if (Session.isLoggedIn()) {
                        loadOrders(false)
                    }
                    // Set right after the load is launched, not when it finishes, so the flag is
                    // applied even if the fetch later fails.
                    setState(OnlineMyOrdersListStateReducer.setMigrateFlagState)
                }
            }
        } else if (event == OnlineMyOrdersListEvent.OnFailModalDismiss) {
            setState(OnlineMyOrdersListStateReducer.dismissFailModalState)
        } else if (event == OnlineMyOrdersListEvent.PullToRefreshTriggered) {
            // Unlike ScreenInit, a refresh ignores whether the list is empty and uses loadOrders
            // for anyone who is not a non-member, including users who are not logged in.
            if (Session.isNonMemberUser()) {
                loadOrderList(isRefresh = true)
            } else {
                loadOrders(isRefresh = true)
            }
        } else if (event == OnlineMyOrdersListEvent.OnSearchClick) {
            setState(OnlineMyOrdersListStateReducer.clearFlagsLastState)
        } else if (event == OnlineMyOrdersListEvent.OnClearText) {
            setState(OnlineMyOrdersListStateReducer.clearSearchTextState)
        } else if (event is OnlineMyOrdersListEvent.OnSearchTextChange) {
            setState { copy(ordersSearchText = event.searchTextField) }
        } else if (event is OnlineMyOrdersListEvent.FirebaseSendScreenEvent) {
            val screenName = "Siparişlerim".addAnalyticAppSuffix()
            val pageName = "Siparişlerim".addAnalyticAppSuffix()
            // The page name comes first and the screen name second; both hold the same suffixed
            // label.
            firebaseAnalyticsHelper.setScreenEvent(pageName, screenName)
        }
    }
}
