/*
 * Each collector holds one view model, and emitted values are cast to SearchByChannelState, so any
 * other type throws ClassCastException.
 */
package com.calrivik.android.ui.compose.dashboard;

import com.calrivik.android.domain.usecase.superapp.SearchByChannelUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/* Maps each emitted SearchByChannel state to a state update on the
 * DashboardCorpRecommendationViewModel. */
public final class SearchByChannelStateCollector implements FlowCollector {
    public final DashboardCorpRecommendationViewModel viewModel;

    public SearchByChannelStateCollector(DashboardCorpRecommendationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SearchByChannelUseCase.SearchByChannelState state =
                (SearchByChannelUseCase.SearchByChannelState) obj;
        if (state instanceof SearchByChannelUseCase.SearchByChannelState.Error) {
            // Error sets the shared companion instance instead of building a reducer from the
            // state.
            this.viewModel.setState(CorpRecommendationStateReset.Companion.getInstance());
        } else if (state instanceof SearchByChannelUseCase.SearchByChannelState.Fail) {
            // Fail and Success each hand the whole state to a new reducer object.
            this.viewModel.setState(new SearchByChannelFailReducer(state));
        } else if (state instanceof SearchByChannelUseCase.SearchByChannelState.Success) {
            this.viewModel.setState(new InStockItemsUpdater(state));
        }
        // Any other state subtype leaves the view model unchanged.
        return Unit.INSTANCE;
    }
}
