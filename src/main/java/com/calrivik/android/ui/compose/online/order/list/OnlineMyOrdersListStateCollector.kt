/*
 * Maps each result of the order-list use case onto the view model by emitting a one-off effect,
 * replacing state through a reducer, or both. Results are checked in a fixed order: Error, Fail,
 * Success, then NoOrder. Each branch returns right after it is handled. A result that matches none
 * of these leaves the model untouched.
 */
package com.calrivik.android.ui.compose.online.order.list

import com.calrivik.android.domain.usecase.superapp.GetOnlineListOrdersUseCase

class OnlineMyOrdersListStateCollector(private val model: OnlineMyOrdersListViewModel) {
    suspend fun invoke(result: GetOnlineListOrdersUseCase.GetOnlineListOrdersState) {
        if (result is GetOnlineListOrdersUseCase.GetOnlineListOrdersState.Error) {
            model.setEffect(ShowErrorEffectFactory(result))
            model.setState(OnlineMyOrdersListStateReducer.hideAllFlagsState)
            return
        }

        if (result is GetOnlineListOrdersUseCase.GetOnlineListOrdersState.Fail) {
            model.setState(FailStateReducer(result))
            return
        }

        if (result is GetOnlineListOrdersUseCase.GetOnlineListOrdersState.Success) {
            if (result.isOtpRequired) {
                // When this flag is false, only Back is emitted and the current state stays as it
                // was.
                if (model.currentState.navigateToSingInControl) {
                    model.setEffect(NavigateToSignInEffectFactory)
                    model.setState(OnlineMyOrdersListStateReducer.clearOrdersState)
                } else {
                    model.setEffect(BackEffectFactory)
                }
            } else {
                model.setState(SuccessStateReducer(result))
            }
            return
        }

        if (result == GetOnlineListOrdersUseCase.GetOnlineListOrdersState.NoOrder) {
            model.setState(OnlineMyOrdersListStateReducer.clearOrdersListState)
            return
        }
    }
}
