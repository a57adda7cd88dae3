/*
 * Maps each item-update result from a flow onto the collections view model. State is reset through
 * a CurrentStateResetter on every emission, then Fail and Error results each raise their own
 * one-off effect wrapping the result.
 */
package com.calrivik.android.ui.collections;

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl.SetItemsState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SetItemsStateCollector implements FlowCollector {
    public final CollectionsViewModel viewModel;

    public SetItemsStateCollector(CollectionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        SetItemsState result = (SetItemsState) o;
        CollectionsViewModel viewModel = this.viewModel;
        viewModel.setState(new CurrentStateResetter(viewModel));
        if (result instanceof SetItemsState.Fail) {
            viewModel.setEffect(new SetItemsFailEffect(result));
        } else if (result instanceof SetItemsState.Error) {
            viewModel.setEffect(new SetItemsErrorEffect(result));
        } else if (result instanceof SetItemsState.Success) {
        }
        // Returning Unit.INSTANCE rather than the suspension marker means each emission finishes
        // without suspending.
        return Unit.INSTANCE;
    }
}
