package com.cyrizo.a101.app.ui.home;

import com.cyrizo.a101.app.data.model.FriendlyMessage;
import com.cyrizo.a101.app.data.remote.service.util.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/** Collects request states for {@link HomeViewModel}; {@code mode} selects how a state is handled. */
public final class HomeStateCollector implements FlowCollector {
    /**
     * Selects how emit handles a value. 0 maps success or failure to a state update, 1 requests
     * the account on any emission, and any other value drives the loading indicator and shows a refusal.
     */
    public final int mode;
    public final HomeViewModel viewModel;

    public HomeStateCollector(HomeViewModel homeViewModel, int mode) {
        this.mode = mode;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                State state = (State) obj;
                if (state instanceof State.Success) {
                    // Success applies an indexed update bound to this view model. Every
                    // non-success state, Loading included, applies the failure update.
                    this.viewModel.setState(new IndexedStateUpdate(this.viewModel, 28));
                } else {
                    this.viewModel.setState(HomeStateUpdates.failureUpdate);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The emitted value is ignored. The account is requested first, then the state
                // records that the request was made.
                this.viewModel.getAccountForSuperApp();
                this.viewModel.setState(HomeStateUpdates.accountRequestedUpdate);
                return Unit.INSTANCE;
            }
            default: {
                State state2 = (State) obj;
                // Every state except Loading hides the loading indicator. Only Success also
                // updates the state; a refusal shows its friendly message.
                if (state2 instanceof State.Loading) {
                    this.viewModel.toggleFragmentLoading(true);
                } else if (state2 instanceof State.Success) {
                    this.viewModel.toggleFragmentLoading(false);
                    this.viewModel.setState(HomeStateUpdates.successUpdate);
                } else if (state2 instanceof State.Fail) {
                    this.viewModel.toggleFragmentLoading(false);
                    FriendlyMessage message = ((State.Fail) state2).getBaseResponse().friendlyMessage;
                    if (message != null) this.viewModel.fragmentErrorOrFail(message, false);
                } else if (state2 instanceof State.Error) {
                    this.viewModel.toggleFragmentLoading(false);
                } else {
                    this.viewModel.toggleFragmentLoading(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
