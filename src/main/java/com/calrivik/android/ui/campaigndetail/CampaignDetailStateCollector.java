/*
 * Receives each update-items state emitted by a flow and turns Fail and Error states into view
 * model effects, each effect built from the state itself; Success produces no effect.
 */
package com.calrivik.android.ui.campaigndetail;

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects update-items states and turns failures and errors into view model effects.
 */
public final class CampaignDetailStateCollector implements FlowCollector {
   public final CampaignDetailViewModel viewModel;

   public CampaignDetailStateCollector(CampaignDetailViewModel $viewModel) {
      this.viewModel = $viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation $completion) {
      // The cast assumes the flow emits only SetItemsState values, so any other type throws
      // ClassCastException before any branch runs.
      final UpdateItemsUseCaseImpl.SetItemsState state = (UpdateItemsUseCaseImpl.SetItemsState)value;
      if (state instanceof UpdateItemsUseCaseImpl.SetItemsState.Fail) {
         this.viewModel.setEffect(new ShowFailEffectLambda(state));
      } else if (state instanceof UpdateItemsUseCaseImpl.SetItemsState.Error) {
         this.viewModel.setEffect(new ShowErrorEffectLambda(state));
      } else if (state instanceof UpdateItemsUseCaseImpl.SetItemsState.Success) {
         // Success needs no effect.
      }

      // Returning Unit directly means emit never suspends.
      return Unit.INSTANCE;
   }
}
