/*
 * Maps each State from a flow onto HadiLegalTextViewModel's loading flag and events: Loading shows
 * loading, Success hides it and raises NavigateToHadi, and Fail, Error and IdentityError only hide
 * it. Unlike HadiLegalTextNavigatingCollector, it never calls setState and does not navigate on
 * failure.
 */
package com.cyrizo.a101.app.ui.hadilegaltext;

import com.cyrizo.a101.app.data.remote.service.util.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class HadiLegalTextStateCollector implements FlowCollector {

    public final HadiLegalTextViewModel viewModel;

    public HadiLegalTextStateCollector(HadiLegalTextViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation $completion) {

        // A non-State value throws ClassCastException here; unhandled State kinds are ignored.
        State state = (State) value;

        if (state instanceof State.Success) {
            viewModel.toggleFragmentLoading(false);
            viewModel.setEvent(HadiLegalTextEvent.NavigateToHadi.INSTANCE);
        } else if (state instanceof State.Loading) {
            viewModel.toggleFragmentLoading(true);
        } else if (state instanceof State.Fail
                || state instanceof State.Error) {
            viewModel.toggleFragmentLoading(false);
        } else if (state instanceof State.IdentityError) {
            viewModel.toggleFragmentLoading(false);
        }

        return Unit.INSTANCE;
    }
}
