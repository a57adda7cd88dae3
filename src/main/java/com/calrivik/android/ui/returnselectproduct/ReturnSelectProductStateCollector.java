/*
 * Receives each state emitted by a flow and pushes it onto the product-selection fragment: the
 * loading indicator, selected count, product list, continue button, bottom-sheet list and image
 * token. When the state carries no products, it first asks the view model for reasons using a
 * fixed product/refund request. Every emission is logged and handled without suspending.
 */
package com.calrivik.android.ui.returnselectproduct;

import com.calrivik.android.data.remote.model.output.ReturnRequest;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

public final class ReturnSelectProductStateCollector implements FlowCollector {
    public final ReturnSelectProductFragment fragment;

    public ReturnSelectProductStateCollector(ReturnSelectProductFragment returnSelectProductFragment) {
        this.fragment = returnSelectProductFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ReturnSelectProductState state = (ReturnSelectProductState) value;
        Collection productList = state.getProductList();
        // A null or empty product list triggers the reasons request on every such emission, so
        // repeated empty states repeat the call.
        if (productList == null || productList.isEmpty()) {
            this.fragment.getViewModel()
                    .getReasons(new ReturnRequest("product", "refund"));
        }
        this.fragment.setLoadingState(state.isLoading());
        ReturnSelectProductFragment.setProductCount(this.fragment, state.getSelectedProductCount());
        ReturnSelectProductFragment.setList(this.fragment, state.getProductList());
        this.fragment.updateContinueButton(state.isContinueButtonEnabled());
        this.fragment.reasonList = state.getProductBottomSheetList();
        ReturnSelectProductFragment.setImageToken(this.fragment,
                state.getImageToken());
        Timber.tag("ReturnSelectProduct").d("State Update");
        // Returning Unit straight away tells the flow that the value was handled at once.
        return Unit.INSTANCE;
    }
}
