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
        // Orders load on creation only for a logged-in session with a user id. Otherwise the
        // initial state stays until a RefreshPage event arrives.
        if (Session.userId.isNotNull() && Session.isLoggedIn()) {
            loadOrders(false)
        }
    }

    override fun handleEvents(event: MyOrdersEvent) {
        when (event) {
            MyOrdersEvent.Back -> {
                setEffect { MyOrdersEffect.Back }
            }

            is MyOrdersEvent.OrderClicked -> {
                setEffect {
                    MyOrdersEffect.OrderDetail(event.id)
                }
            }

            MyOrdersEvent.ExploreClicked -> {
                setEffect {
                    MyOrdersEffect.Home
                }

            }

            // Old orders are appended to the current list, not swapped in. Each click starts a new
            // collection in viewModelScope.
            MyOrdersEvent.OldOrderClicked -> {
                setState { copy(isLoading = true) }

                getDWHOrdersUseCase.invoke().onEach { newState ->
                    when (newState) {
                        is Result.Loading -> {
                            setState {
                                copy(isLoading = newState.loading, isRefreshing = false)
                            }
                        }

                        is Result.Success -> {
                            setState {
                                copy(
                                    isLoading = false,
                                    isRefreshing = false,
                                    list = getNewList(newState.data.orders.orEmpty()),
                                    listEmptyCheck = true
                                )
                            }
                        }

                        is Result.Error -> {
                            setState {
                                copy(isLoading = false, isRefreshing = false)
                            }
                        }
                    }
                }.launchIn(viewModelScope)
            }

            is MyOrdersEvent.RefreshPage -> {
                loadOrders(event.isPullToRefresh)
            }

            // LoadMore fetches nothing here. It only emits the OldOrder effect.
            MyOrdersEvent.LoadMore -> {
                setEffect {
                    MyOrdersEffect.OldOrder
                }
            }
        }
    }

    // Appends the given orders to the orders already in the state
    fun getNewList(list: List<Order>): ArrayList<Order> {
        val newList = ArrayList<Order>()
        currentState.list?.let { newList.addAll(it) }
        newList.addAll(list)
        return newList
    }

    private fun loadOrders(isPullToRefresh: Boolean) {
        // Pull-to-refresh shows the swipe indicator instead of the full loading state.
        if (isPullToRefresh) {
            setState { copy(isRefreshing = true) }
        } else {
            setState { copy(isLoading = true) }
        }

        getOrdersUseCase.invoke().onEach { newState ->
            when (newState) {
                is Result.Loading -> {
                    setState { copy(isLoading = newState.loading, isRefreshing = false) }
                }

                is Result.Success -> {
                    setState {
                        copy(
                            isLoading = false,
                            isRefreshing = false,
                            list = newState.data.orders,
                            listEmptyCheck = newState.data.orders?.isEmpty() == true
                        )
                    }
                }

                is Result.Error -> {
                    // On error the previous list is kept and only the indicators are cleared.
                    setState {
                        copy(isRefreshing = false, isLoading = false)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }
}
