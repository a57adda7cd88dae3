/*
 * Turns each State emitted by a flow into calls on DeleteAccountOtpViewModel. Loading turns the
 * fragment loading flag on. Success and Fail turn it off and post a view event, either account
 * deleted or wrong code entered. Error passes its throwable on, and IdentityError logs the user
 * out.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp;

import com.cyrizo.a101.app.data.remote.service.util.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DeleteAccountOtpStateCollector implements FlowCollector {

    public final DeleteAccountOtpViewModel viewModel;

    public DeleteAccountOtpStateCollector(DeleteAccountOtpViewModel deleteAccountOtpViewModel) {
        this.viewModel = deleteAccountOtpViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast assumes the flow emits only State values; anything else throws
        // ClassCastException here.
        State state = (State) obj;
        if (state instanceof State.Loading) {
            this.viewModel.toggleFragmentLoading(true);
        } else if (state instanceof State.Success) {
            this.viewModel.toggleFragmentLoading(false);
            this.viewModel.setEvent(DeleteAccountOtpViewEvent.DeleteAccountSuccess.INSTANCE);
        } else if (state instanceof State.Fail) {
            this.viewModel.toggleFragmentLoading(false);
            this.viewModel.setEvent(DeleteAccountOtpViewEvent.ShowWrongOtpText.INSTANCE);
        } else if (state instanceof State.Error) {
            // Unlike Success and Fail, this branch and IdentityError do not call
            // toggleFragmentLoading(false) themselves; any other State subtype falls through and
            // is ignored.
            this.viewModel.fragmentErrorOrFail(((State.Error) state).getThrowable(), true);
        } else if (state instanceof State.IdentityError) {
            this.viewModel.logOut(true);
        }
        // Returns Unit without suspending, so collection moves straight on to the next value.
        return Unit.INSTANCE;
    }
}
