/*
 * Collects update-items states for ProductListViewModel and turns failure states into one-off UI
 * effects.
 */
package com.calrivik.android.ui.productlist;

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProductListStateCollector implements FlowCollector {
  public final ProductListViewModel viewModel;

  public ProductListStateCollector(ProductListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    // Every emitted value must be a SetItemsState; anything else throws ClassCastException.
    UpdateItemsUseCaseImpl.SetItemsState setItemsState = (UpdateItemsUseCaseImpl.SetItemsState) value;
    // A Fail state posts a fail effect, an Error state posts an error effect, and every other
    // state is ignored.
    if (setItemsState instanceof UpdateItemsUseCaseImpl.SetItemsState.Fail) {
      this.viewModel.setEffect(new ShowFailEffectFactory(setItemsState));
    } else if (setItemsState instanceof UpdateItemsUseCaseImpl.SetItemsState.Error) {
      this.viewModel.setEffect(new ShowErrorEffectFactory2(setItemsState));
    }
    // Returns Unit directly, so collection never suspends here.
    return Unit.INSTANCE;
  }
}
