/*
 * Receives each SetItemsState that the item-update flow emits and turns it into view model calls.
 * Every emission first resets state through ResetStateUpdater, and then a Fail or Error state
 * posts its own effect factory built from that state.
 */
package com.calrivik.android.ui.campaignproductlist;

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the results of updating items.
 * Resets the view state and sets a fail or error effect.
 */
public final class CampaignProductListStateCollector implements FlowCollector<UpdateItemsUseCaseImpl.SetItemsState> {

    public final CampaignProductListViewModel viewModel;

    public CampaignProductListStateCollector(CampaignProductListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(UpdateItemsUseCaseImpl.SetItemsState state, Continuation<? super Unit> continuation) {

        // The reset runs before the type checks, so Success and any other state also clear the
        // view state.
        viewModel.setState(new ResetStateUpdater(viewModel));

        if (state instanceof UpdateItemsUseCaseImpl.SetItemsState.Fail) {
            viewModel.setEffect(new ShowFailEffectFactory(state));
        } else if (state instanceof UpdateItemsUseCaseImpl.SetItemsState.Error) {
            viewModel.setEffect(new ShowErrorEffectFactory(state));
        } else if (state instanceof UpdateItemsUseCaseImpl.SetItemsState.Success) {
            // Success sets no effect.
        }
        // emit returns Unit.INSTANCE without suspending, so the continuation is never used.
        return Unit.INSTANCE;

    }
}
