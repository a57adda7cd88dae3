/*
 * Turns each FAQ-load result from a flow into view-model state. Every emission first sets state
 * through a CurrentStateResetter, and a Success result then gets a second update that carries the
 * result.
 */
package com.calrivik.android.ui.collections;

import com.calrivik.android.domain.usecase.GetCollectionFAQUseCase.GetCollectionFAQState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FaqStateCollector implements FlowCollector {
    public final CollectionsViewModel viewModel;

    public FaqStateCollector(CollectionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        // The unchecked cast throws ClassCastException if the flow emits anything that is not a
        // GetCollectionFAQState.
        GetCollectionFAQState result = (GetCollectionFAQState) value;
        viewModel.setState(new CurrentStateResetter(this.viewModel));

        if (result instanceof GetCollectionFAQState.Fail) {
        } else if (result instanceof GetCollectionFAQState.Error) {
        } else if (result instanceof GetCollectionFAQState.Success) {
            this.viewModel.setState(new FaqLoadedStateUpdater(result));
        }

        return Unit.INSTANCE;
    }

}
