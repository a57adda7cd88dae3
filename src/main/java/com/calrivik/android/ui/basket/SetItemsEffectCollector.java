/*
 * Turns each SetItemsState from the flow into a one-off effect on BasketViewModel. Success and any
 * other state are passed over. Unlike SetItemsStateCollector, it does not recheck the cart summary
 * after a failure.
 */
package com.calrivik.android.ui.basket;

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Collects item update results and reports failures and errors as effects.
public final class SetItemsEffectCollector implements FlowCollector {
    public final BasketViewModel viewModel;

    public SetItemsEffectCollector(BasketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The unchecked cast throws ClassCastException if the flow emits anything other than a
        // SetItemsState.
        UpdateItemsUseCaseImpl.SetItemsState it = (UpdateItemsUseCaseImpl.SetItemsState) value;
        if (it instanceof UpdateItemsUseCaseImpl.SetItemsState.Fail) {
            this.viewModel.setEffect(new SetItemsFailEffect(it));
        } else if (it instanceof UpdateItemsUseCaseImpl.SetItemsState.Error) {
            this.viewModel.setEffect(new SetItemsErrorEffect(it));
        }
        // Returning Unit.INSTANCE signals that emit finished without suspending.
        return Unit.INSTANCE;
    }
}
