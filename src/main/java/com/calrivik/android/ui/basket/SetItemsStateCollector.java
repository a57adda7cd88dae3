/*
 * Handles each SetItemsState from the update flow for BasketViewModel and takes exactly one branch
 * per state. Unlike SetItemsEffectCollector, it also rechecks the cart summary after a failure and
 * applies successful results to the view state.
 */
package com.calrivik.android.ui.basket;

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Collects item update results: failures and errors become effects, success updates the state.
public final class SetItemsStateCollector implements FlowCollector {
    public final BasketViewModel viewModel;

    public SetItemsStateCollector(BasketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UpdateItemsUseCaseImpl.SetItemsState it = (UpdateItemsUseCaseImpl.SetItemsState) value;
        if (it instanceof UpdateItemsUseCaseImpl.SetItemsState.Fail) {
            this.viewModel.setEffect(new SetItemsFailEffect(it));
            // Runs after the fail effect is set and passes the failure code to the view model's
            // cart summary check through its synthetic accessor.
            BasketViewModel._access$checkCartSummaryStatus(this.viewModel, ((UpdateItemsUseCaseImpl.SetItemsState.Fail) it).getCode());
        } else if (it instanceof UpdateItemsUseCaseImpl.SetItemsState.Error) {
            this.viewModel.setEffect(new SetItemsErrorEffect(it));
        } else if (it instanceof UpdateItemsUseCaseImpl.SetItemsState.Success) {
            // Success is the only branch that touches state, and the update object is handed both
            // the view model and the result.
            this.viewModel.setState(new SetItemsSuccessStateUpdate(this.viewModel, it));
        }
        return Unit.INSTANCE;
    }
}
