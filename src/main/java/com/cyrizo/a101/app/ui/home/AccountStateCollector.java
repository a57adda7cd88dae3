/*
 * Reacts to each account request state emitted to a flow. A success hides the view model's loading
 * indicator and copies two user-matching fields from the response payload into the current
 * session. An identity error logs the user out, and other states have no effect.
 */
package com.cyrizo.a101.app.ui.home;

import com.cyrizo.a101.app.data.model.AccountResponse;
import com.cyrizo.a101.app.data.model.AccountResponsePayload;
import com.cyrizo.a101.app.data.remote.service.Session;
import com.cyrizo.a101.app.data.remote.service.util.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/** Stores the user matching settings from the account response in the current session. */
public final class AccountStateCollector implements FlowCollector {
    /**
     * View model whose loading indicator and logout this collector drives.
     */
    public final HomeViewModel viewModel;

    public AccountStateCollector(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        boolean isSuccess = state instanceof State.Success;
        AccountResponsePayload accountResponsePayload = null;
        if (isSuccess) {
            this.viewModel.toggleFragmentLoading(false);
            // A null body, or a body whose payload is null, leaves the payload null, so the
            // session is left untouched.
            AccountResponse accountResponse = (AccountResponse) ((State.Success) state).getData().body();
            if (!(accountResponse == null || accountResponse.getPayload() == null)) {
                accountResponsePayload = accountResponse.getPayload();
            }
            if (accountResponsePayload != null) {
                // The permission is stored as its String.valueOf text, whatever the payload's type
                // for it; the popup date is stored as returned.
                Session.Companion.getCurrent().setApproveUserMatchingPermission(String.valueOf(accountResponsePayload.getApproveUserMatchingPermission()));
                Session.Companion.getCurrent().setUserMatchingPopupDisplayDate(accountResponsePayload.getUserMatchingPopupDisplayDate());
            }
        } else if (!(state instanceof State.Fail) && !(state instanceof State.Error)
                && state instanceof State.IdentityError) {
            // Only an identity error reaches here, since the Fail and Error checks before it are
            // both false for such a state; logOut is passed true.
            this.viewModel.logOut(true);
        }
        // Returning Unit marks this emission as handled without suspending.
        return Unit.INSTANCE;
    }
}
