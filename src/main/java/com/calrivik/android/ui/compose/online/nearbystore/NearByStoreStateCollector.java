/*
 * Receives each store-list result from a flow and turns it into view model updates. A success
 * becomes a new state built from the result. An error or a fail resets state and also raises an
 * effect carrying the result.
 */
package com.calrivik.android.ui.compose.online.nearbystore;

import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/** Maps store list results to view model state and effects. */
public final class NearByStoreStateCollector implements FlowCollector {

    public final NearByStoreViewModel viewModel;

    public NearByStoreStateCollector(NearByStoreViewModel nearByStoreViewModel) {
        this.viewModel = nearByStoreViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a list-stores
        // state.
        GetListStoresUseCase.GetListStoresState getListStoresState = (GetListStoresUseCase.GetListStoresState) obj;
        if (getListStoresState instanceof GetListStoresUseCase.GetListStoresState.Success) {
            this.viewModel.setState(new SetStoreItemsState(getListStoresState));
        } else if (getListStoresState instanceof GetListStoresUseCase.GetListStoresState.Error) {
            // Error and fail reset through different shared instances, and in both branches the
            // state is set before the effect is raised.
            this.viewModel.setState(ResetNearByStoreState.Companion.getInstance());
            this.viewModel.setEffect(new NearByStoreErrorEffect(getListStoresState));
        } else if (getListStoresState instanceof GetListStoresUseCase.GetListStoresState.Fail) {
            this.viewModel.setState(ResetNearByStoreFlags.Companion.getInstance());
            this.viewModel.setEffect(new NearByStoreFailEffect(getListStoresState));
        }
        // Any other state subclass reaches here without touching the view model; emit never
        // suspends, so it returns Unit directly.
        return Unit.INSTANCE;
    }
}
