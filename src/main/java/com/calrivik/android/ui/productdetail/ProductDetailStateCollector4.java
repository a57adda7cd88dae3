/*
 * Collects SetItemsState values from a flow and turns the failure outcomes into one-off effects on
 * the shared ProductDetailViewModel. A Fail state becomes a ShowFailEffectFactory2 effect and an
 * Error state a ShowErrorEffectFactory effect, each built from the state itself. Any other state
 * does nothing.
 */
package com.calrivik.android.ui.productdetail;

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProductDetailStateCollector4 implements FlowCollector {
    public final ProductDetailViewModel viewModel;

    public ProductDetailStateCollector4(ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a
        // SetItemsState.
        UpdateItemsUseCaseImpl.SetItemsState setItemsState = (UpdateItemsUseCaseImpl.SetItemsState) obj;
        boolean isFail = setItemsState instanceof UpdateItemsUseCaseImpl.SetItemsState.Fail;
        ProductDetailViewModel productDetailViewModel = this.viewModel;
        if (isFail) {
            productDetailViewModel.setEffect(new ShowFailEffectFactory2(setItemsState));
        } else if (setItemsState instanceof UpdateItemsUseCaseImpl.SetItemsState.Error) {
            productDetailViewModel.setEffect(new ShowErrorEffectFactory(setItemsState));
        }
        // Returning Unit.INSTANCE tells the coroutine machinery that emit finished without
        // suspending.
        return Unit.INSTANCE;
    }
}
