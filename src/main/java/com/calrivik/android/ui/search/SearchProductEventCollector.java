/*
 * Receives search product event states from a flow and feeds them into SearchViewModel. Each
 * emitted value first triggers a state update through ProductEventStateReducer. An Error state
 * also posts a ProductEventErrorEffect carrying that state.
 */
package com.calrivik.android.ui.search;

import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaSearchProductEventUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SearchProductEventCollector implements FlowCollector {
    public final SearchViewModel viewModel;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a
        // WawlabsSearchProductEventState.
        WawlabsKapidaSearchProductEventUseCase.WawlabsSearchProductEventState state = (WawlabsKapidaSearchProductEventUseCase.WawlabsSearchProductEventState) value;
        SearchViewModel viewModel = this.viewModel;
        viewModel.setState(new ProductEventStateReducer(viewModel));
        if (state instanceof WawlabsKapidaSearchProductEventUseCase.WawlabsSearchProductEventState.Error) {
            viewModel.setEffect(new ProductEventErrorEffect(state));
        } else {
            // A successful event needs no further handling.
            boolean isSuccess = state instanceof WawlabsKapidaSearchProductEventUseCase.WawlabsSearchProductEventState.Success;
        }
        // Returning Unit instead of suspending completes this emit at once, so the flow can move
        // on to its next value.
        return Unit.INSTANCE;
    }

    public SearchProductEventCollector(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
