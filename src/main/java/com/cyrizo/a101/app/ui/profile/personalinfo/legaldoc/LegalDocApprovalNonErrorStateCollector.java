/*
 * Turns each State emitted by a flow into view-model actions on LegalDocApprovalViewModel. Loading
 * shows the fragment's loader. Fail, IdentityError and Success first hide the loader, then log
 * out, report an invalid token, or emit NavigateToHome. Error is skipped entirely, so the loader
 * keeps whatever state it had before.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc;

import com.cyrizo.a101.app.data.remote.service.util.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LegalDocApprovalNonErrorStateCollector implements FlowCollector {

    public final LegalDocApprovalViewModel viewModel;

    public LegalDocApprovalNonErrorStateCollector(LegalDocApprovalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A non-State value throws ClassCastException here. A null matches no branch below and
        // falls straight through to the return.
        State state = (State) value;
        if (state instanceof State.Error) {
            // Errors are ignored by this collector
        } else if (state instanceof State.Fail) {
            viewModel.toggleFragmentLoading(false);
            // logOut runs after the loader is hidden, so the screen is not left showing a spinner.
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
        // Returning Unit finishes the emission without suspending; any State subtype not listed
        // above is ignored.
        return Unit.INSTANCE;
    }
}
