/*
 * Maps each coupon-loading state emitted by a flow onto the view model. The collector casts the
 * emitted value to the coupons state type and gives the view model a reducer matching Error, Fail
 * or Success. For Success it passes the state itself along so that reducer can read it.
 */
package com.calrivik.android.ui.mycoupons;

import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CouponsStateCollector implements FlowCollector {
    public final MyCouponsViewModel viewModel;

    public CouponsStateCollector(MyCouponsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything else, and a state matching
        // none of the three branches leaves the view model untouched.
        GetCouponsUseCaseImpl.GetCouponsState state = (GetCouponsUseCaseImpl.GetCouponsState) o;
        if (state instanceof GetCouponsUseCaseImpl.GetCouponsState.Error) {
            viewModel.setState(new ClearCouponsReducer(viewModel));
        } else if (state instanceof GetCouponsUseCaseImpl.GetCouponsState.Fail) {
            viewModel.setState(new ResetCouponsReducer(viewModel));
        } else if (state instanceof GetCouponsUseCaseImpl.GetCouponsState.Success) {
            viewModel.setState(new SuccessCouponsReducer(viewModel, state));
        }
        return Unit.INSTANCE;
    }

}
