/*
 * Turns each State emitted by the cancel-delete-account request into an update on
 * CancelDeleteAccountOtpViewModel. Loading turns fragment loading on. Success turns loading off
 * and raises a success event when the response has a body. Fail turns loading off and shows the
 * wrong-OTP text. Error goes to the view model's error handling, and IdentityError logs the user
 * out.
 */
package com.cyrizo.a101.app.ui.deleteaccount.cancelotp;

import com.cyrizo.a101.app.data.model.profile.CancelDeleteAccountResponse;
import com.cyrizo.a101.app.data.remote.service.util.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CancelDeleteAccountOtpStateCollector implements FlowCollector {
    public final CancelDeleteAccountOtpViewModel viewModel;

    public CancelDeleteAccountOtpStateCollector(CancelDeleteAccountOtpViewModel cancelDeleteAccountOtpViewModel) {
            this.viewModel = cancelDeleteAccountOtpViewModel;
        }
        
        @Override
        public final Object emit(Object value, Continuation continuation) {
            // The cast throws ClassCastException if the flow ever emits something other than a
            // State.
            State state = (State) value;
            boolean isLoading = state instanceof State.Loading;
            CancelDeleteAccountOtpViewModel cancelDeleteAccountOtpViewModel = this.viewModel;
            if (isLoading) {
                cancelDeleteAccountOtpViewModel.toggleFragmentLoading(true);
            } else if (state instanceof State.Success) {
                cancelDeleteAccountOtpViewModel.toggleFragmentLoading(false);
                // A Success whose response body is null only clears loading and raises no event.
                if ((CancelDeleteAccountResponse) ((State.Success) state).getData().body() != null) {
                    cancelDeleteAccountOtpViewModel.setEvent(CancelDeleteAccountOtpViewEvent.CancelDeleteAccountSuccess.INSTANCE);
                }
            } else if (state instanceof State.Fail) {
                cancelDeleteAccountOtpViewModel.toggleFragmentLoading(false);
                cancelDeleteAccountOtpViewModel.setEvent(CancelDeleteAccountOtpViewEvent.ShowWrongOtpText.INSTANCE);
            } else if (state instanceof State.Error) {
                // Neither Error nor IdentityError calls toggleFragmentLoading here. Any other
                // State subtype matches no branch, and emit still returns Unit.
                cancelDeleteAccountOtpViewModel.fragmentErrorOrFail(((State.Error) state).getThrowable(), true);
            } else if (state instanceof State.IdentityError) {
                cancelDeleteAccountOtpViewModel.logOut(true);
            }
            return Unit.INSTANCE;
        }
        }
