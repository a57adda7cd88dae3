/*
 * Flow collector bound to one HomeViewModel that turns failed or errored item-update states into
 * view model effects.
 */
package com.calrivik.android.ui.home;

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SetItemsStateCollector implements FlowCollector {
   public final HomeViewModel viewModel;

   @Override
   public Object emit(Object value, Continuation continuation) {
      UpdateItemsUseCaseImpl.SetItemsState state = (UpdateItemsUseCaseImpl.SetItemsState) value;
      // Fail and Error each map to their own effect class carrying the state; any other state is
      // ignored.
      if (state instanceof UpdateItemsUseCaseImpl.SetItemsState.Fail) {
         this.viewModel.setEffect(new CreateShowFailEffect(state));
      } else if (state instanceof UpdateItemsUseCaseImpl.SetItemsState.Error) {
         this.viewModel.setEffect(new ShowErrorEffect2(state));
      }

      // Returning Unit instead of suspending tells the flow this emission finished at once.
      return Unit.INSTANCE;
   }

   public SetItemsStateCollector(HomeViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
