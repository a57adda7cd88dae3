package com.cyrizo.a101.app.ui.splash;

import com.cyrizo.a101.app.data.model.AccountResponse;
import com.cyrizo.a101.app.data.model.AccountResponsePayload;
import com.cyrizo.a101.app.data.remote.service.Session;
import com.cyrizo.a101.app.data.remote.service.util.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Handles the account fetch during splash: fills the user fields, the session matching data and
 * navigation (the register step for a new member, else home), or leaves.
 */
public final class AccountResponseCollector implements FlowCollector {
    public final SplashViewModel viewModel;

    public AccountResponseCollector(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        SplashViewModel viewModel = this.viewModel;
        if (state instanceof State.Success) {
            viewModel.toggleFragmentLoading(false);
            AccountResponse response = (AccountResponse) ((State.Success) state).getData().body();
            // A success with a null body or payload stops here, without navigating.
            if (response != null) {
                AccountResponsePayload payload = response.getPayload();
                if (payload != null) {
                    // The user fields and session values are set before navigating on.
                    viewModel.initUserFields(payload);
                    Session.Companion companion = Session.Companion;
                    // The permission is stored as its string form, so a null value is stored as
                    // the text "null".
                    companion.getCurrent().setApproveUserMatchingPermission(String.valueOf(payload.getApproveUserMatchingPermission()));
                    companion.getCurrent().setUserMatchingPopupDisplayDate(payload.getUserMatchingPopupDisplayDate());
                    // A member who never registered to the area takes the register step first.
                    if (Boolean.TRUE.equals(payload.isNewUser())) {
                        viewModel.setEvent(new SplashUiEvent.NavigateToRegisterFragment(payload, false));
                    } else {
                        viewModel.navigateHome();
                    }
                }
            }
        } else if (state instanceof State.Fail) {
            // Fail and Error both dismiss the screen in the same way. An IdentityError logs the
            // user out instead.
            viewModel.getPlusInterface().dismissA101();
        } else if (state instanceof State.Error) {
            viewModel.getPlusInterface().dismissA101();
        } else if (state instanceof State.IdentityError) {
            viewModel.logOut(true);
        }
        return Unit.INSTANCE;
    }
}
