/*
 * Turns each State emitted by a flow into view-model actions on LegalDocApprovalViewModel. Unlike
 * the non-error collector, Error is handled the same way as Fail: the loader is hidden and the
 * user is logged out. Loading shows the loader, IdentityError reports an invalid token, and
 * Success emits NavigateToHome.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc;

import com.cyrizo.a101.app.data.remote.service.util.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LegalDocApprovalStateCollector implements FlowCollector {

    public final LegalDocApprovalViewModel viewModel;

    public LegalDocApprovalStateCollector(LegalDocApprovalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        State state = (State) value;
        // Error and Fail share one branch, so any failed request ends the session.
        if (state instanceof State.Error || state instanceof State.Fail) {
            viewModel.toggleFragmentLoading(false);
            viewModel.logOut(true);
        } else if (state instanceof State.Loading) {
            viewModel.toggleFragmentLoading(true);
        } else if (state instanceof State.IdentityError) {
            viewModel.toggleFragmentLoading(false);
            viewModel.getPlusInterface().jwtTokenInvalid();
        } else if (state instanceof State.Success) {
            viewModel.toggleFragmentLoading(false);
            viewModel.setEvent(LegalDocApprovalEvent.NavigateToHome.INSTANCE);
        }
        // Returning Unit finishes the emission without suspending; State subtypes not listed above
        // leave the view model untouched.
        return Unit.INSTANCE;
    }
}
