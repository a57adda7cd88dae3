/*
 * Turns orders-screen events into effects, state updates or order loads. Click events become
 * effects built by factory classes. RefreshPage and OldOrderClicked each set a numeric
 * SetStateUpdater code before starting a use-case flow in viewModelScope. Each emission of those
 * flows is then handed to a handler together with this view model.
 */
package com.calrivik.android.ui.myorders

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.provider.StringProvider
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.GetDWHOrdersUseCase
import com.calrivik.android.domain.usecase.GetOrdersUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class MyOrdersViewModel @Inject constructor(
    private val getOrdersUseCase: GetOrdersUseCase,
    private val getDWHOrdersUseCase: GetDWHOrdersUseCase,
    val stringProvider: StringProvider
) : BaseViewModel<MyOrdersEvent, MyOrdersState, MyOrdersEffect>() {

    override fun setInitialState(): MyOrdersState {
        return MyOrdersState()
    }

    init {
        // Orders load right away only for a logged-in user with a user id; otherwise the state
        // stays initial until a RefreshPage event arrives.
        if (Session.userId.isNotNull() && Session.isLoggedIn) {
            loadOrders(false)
        }
    }

    override fun handleEvents(event: MyOrdersEvent) {
        when (event) {
            MyOrdersEvent.Back -> setEffect(OrdersBackEffectFactory())

            is MyOrdersEvent.OrderClicked -> setEffect(OrderDetailEffectFactory(event))

            MyOrdersEvent.ExploreClicked -> setEffect(OrdersHomeEffectFactory())

            MyOrdersEvent.OldOrderClicked -> {
                // Code 5 is set before the DWH orders flow starts; each emission is passed with
                // this view model to a new DwhOrdersStateCollector.
                setState(SetStateUpdater(this, 5))
                getDWHOrdersUseCase.invoke().onEach { DwhOrdersStateCollector(it, this) }
                    .launchIn(viewModelScope)
            }

            is MyOrdersEvent.RefreshPage -> {
                loadOrders(event.isPullToRefresh)
            }

            // LoadMore fetches nothing here. It hands the list in the state to the adapter.
            MyOrdersEvent.LoadMore -> setEffect(LoadMoreEffectFactory(this))
        }
    }

    // Appends the given orders to the orders already in the state
    fun getNewList(list: List<Order>): ArrayList<Order> {
        // For example, 3 orders in the state plus 2 given orders yield a new 5-item list; a null
        // state list counts as empty, and the state list itself is left unchanged.
        val newList = ArrayList<Order>()
        currentState.list?.let { newList.addAll(it) }
        newList.addAll(list)
        return newList
    }

    private fun loadOrders(isPullToRefresh: Boolean) {
        // Pull-to-refresh and plain loads set different codes (4 and 0) before the same orders
        // request, whose emissions go to OrdersStateHandler.
        if (isPullToRefresh) {
            setState(SetStateUpdater(this, 4))
        } else {
            setState(SetStateUpdater(this, 0))
        }

        getOrdersUseCase.invoke().onEach(OrdersStateHandler(this)).launchIn(viewModelScope)
    }
}
