/*
 * Reacts to each GetListStoresState that a flow emits and turns it into StoreStockViewModel state
 * and effects. Success replaces the state through a reducer and logs an analytics event when the
 * resulting store stock list is empty. Error clears loading and emits an error effect. Fail
 * updates the state and emits a fail effect. Any other value, null included, changes nothing, and
 * emit returns Unit without suspending.
 */
package com.calrivik.android.ui.compose.online.storestock;

import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps each {@link GetListStoresUseCase.GetListStoresState} onto the view model's state and effects.
 */
@SuppressWarnings({ "deprecation", "unchecked" })
public final class StoreStockStateCollector implements FlowCollector {
    public final StoreStockViewModel viewModel;

    public StoreStockStateCollector(StoreStockViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A non-null value of another type throws ClassCastException here; null passes the cast
        // and matches no branch.
        GetListStoresUseCase.GetListStoresState getListStoresState = (GetListStoresUseCase.GetListStoresState) value;
        if (getListStoresState instanceof GetListStoresUseCase.GetListStoresState.Success) {
            viewModel.setState(new SuccessStateReducer(getListStoresState));
            // The check reads getCurrentState() after the success reducer has been passed to
            // setState.
            if (viewModel.getCurrentState().getStoreStockList().isEmpty()) {
                viewModel.getFirebaseAnalyticsHelper().setEvent("no_store_stock", "a101_online");
            }
        } else if (getListStoresState instanceof GetListStoresUseCase.GetListStoresState.Error) {
            // In both failure branches, the state is updated before the effect is sent.
            viewModel.setState(ClearLoadingReducer.INSTANCE);
            viewModel.setEffect(new ShowErrorEffectProvider(getListStoresState));
        } else if (getListStoresState instanceof GetListStoresUseCase.GetListStoresState.Fail) {
            viewModel.setState(new FailStateReducer(getListStoresState));
            viewModel.setEffect(new ShowFailEffectProvider(getListStoresState));
        }
        return Unit.INSTANCE;
    }
}
