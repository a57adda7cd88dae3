/*
 * Applies each item-update result emitted by a flow to the basket view model, casting the result
 * to SetItemsState and handling it by subtype. Fail sets state and then checks cart summary status
 * with the failure code. Error sends an effect before setting state. Success builds a reducer from
 * the result and the items list captured at construction.
 */
package com.calrivik.android.ui.compose.online.basket;

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SetItemsCollector implements FlowCollector {
    public final OnlineBasketViewModel viewModel;
    /**
     * The list captured at construction reaches only the Success reducer; the Fail and Error
     * outcomes ignore it.
     */
    public final List items;

    public SetItemsCollector(OnlineBasketViewModel onlineBasketViewModel, List list) {
        this.viewModel = onlineBasketViewModel;
        this.items = list;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UpdateItemsUseCaseImpl.SetItemsState uiState = (UpdateItemsUseCaseImpl.SetItemsState) value;
        if (uiState instanceof UpdateItemsUseCaseImpl.SetItemsState.Fail) {
            this.viewModel.setState(new SetItemsFailStateReducer(uiState));
            this.viewModel.checkCartSummaryStatus(((UpdateItemsUseCaseImpl.SetItemsState.Fail) uiState).getCode());
        } else if (uiState instanceof UpdateItemsUseCaseImpl.SetItemsState.Error) {
            this.viewModel.setEffect(new SetItemsErrorEffect(uiState));
            this.viewModel.setState(SetItemsErrorStateReducer.INSTANCE);
        } else if (uiState instanceof UpdateItemsUseCaseImpl.SetItemsState.Success) {
            this.viewModel.setState(new SetItemsStateReducer(uiState, this.items));
        }
        return Unit.INSTANCE;
    }
}
