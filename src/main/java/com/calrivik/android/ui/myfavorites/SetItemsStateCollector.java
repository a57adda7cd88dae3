/*
 * Collects UpdateItemsUseCaseImpl.SetItemsState values and turns failures into effects on the view
 * model. A Fail state becomes a ShowFailEffectFactory effect and an Error state a
 * ShowErrorEffectFactory effect, each built from the state itself. Any other state sets no effect.
 */
package com.calrivik.android.ui.myfavorites;

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SetItemsStateCollector implements FlowCollector {
    public final MyFavoritesViewModel derivedMyFavoritesViewModelFactory;

    public SetItemsStateCollector(MyFavoritesViewModel viewModel) {
        this.derivedMyFavoritesViewModelFactory = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow emits only SetItemsState values; any other value throws
        // ClassCastException.
        UpdateItemsUseCaseImpl.SetItemsState alertState = (UpdateItemsUseCaseImpl.SetItemsState) value;
        if (alertState instanceof UpdateItemsUseCaseImpl.SetItemsState.Fail) {
            this.derivedMyFavoritesViewModelFactory.setEffect(new ShowFailEffectFactory(alertState));
        } else if (alertState instanceof UpdateItemsUseCaseImpl.SetItemsState.Error) {
            this.derivedMyFavoritesViewModelFactory.setEffect(new ShowErrorEffectFactory(alertState));
        } else {
            // Success needs no effect
            boolean success = alertState instanceof UpdateItemsUseCaseImpl.SetItemsState.Success;
        }
        // Returning Unit.INSTANCE directly ends emit without suspending.
        return Unit.INSTANCE;
    }
}
