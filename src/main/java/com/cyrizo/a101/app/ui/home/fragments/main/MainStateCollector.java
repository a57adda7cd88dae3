/*
 * Collects State values from a flow and passes their effects on to MainViewModel. Loading switches
 * fragment loading on. Success switches it off and hands a non-null response body to setState
 * through a HomeDispatchLambda. Fail switches loading off, Error forwards its throwable, and
 * IdentityError logs the user out.
 */
package com.cyrizo.a101.app.ui.home.fragments.main;

import com.cyrizo.a101.app.data.model.profile.CheckPopupForDeletedAccountResponse;
import com.cyrizo.a101.app.data.remote.service.util.State;
import com.cyrizo.a101.app.ui.home.HomeDispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MainStateCollector implements FlowCollector {
    public final MainViewModel viewModel;

    public MainStateCollector(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Assumes every emitted value is a State; any other object makes the cast throw
        // ClassCastException.
        State state = (State) obj;
        boolean isLoading = state instanceof State.Loading;
        MainViewModel mainViewModel = this.viewModel;
        if (isLoading) {
            mainViewModel.toggleFragmentLoading(true);
        } else if (state instanceof State.Success) {
            mainViewModel.toggleFragmentLoading(false);
            CheckPopupForDeletedAccountResponse checkPopupForDeletedAccountResponse = (CheckPopupForDeletedAccountResponse) ((State.Success) state).getData().body();
            // When the success body is null, no state update happens, but loading has already been
            // switched off.
            if (checkPopupForDeletedAccountResponse != null) {
                mainViewModel.setState((Function1) new HomeDispatchLambda(checkPopupForDeletedAccountResponse, 3));
            }
        } else if (state instanceof State.Fail) {
            mainViewModel.toggleFragmentLoading(false);
        } else if (state instanceof State.Error) {
            mainViewModel.fragmentErrorOrFail(((State.Error) state).getThrowable(), true);
        } else if (state instanceof State.IdentityError) {
            mainViewModel.logOut(true);
        }
        // Any State subtype not matched above is ignored.
        return Unit.INSTANCE;
    }
}
