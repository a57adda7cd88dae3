/*
 * Reacts to each State emitted by a flow by driving HadiLegalTextViewModel. Loading turns the
 * fragment loading indicator on, and every other handled state turns it off. Success passes a
 * SetPayloadStateLambda built from the state to setState and then raises NavigateToHadi; Fail and
 * Error raise NavigateToHadi without setting state, while IdentityError only clears loading.
 */
package com.cyrizo.a101.app.ui.hadilegaltext;

import com.cyrizo.a101.app.data.remote.service.util.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class HadiLegalTextNavigatingCollector implements FlowCollector {

    public final HadiLegalTextViewModel viewModel;

    public HadiLegalTextNavigatingCollector(HadiLegalTextViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation $completion) {

        // The cast throws ClassCastException if the flow emits anything other than a State; a
        // State outside the handled branches falls through with no effect.
        State state = (State) value;

        if (state instanceof State.Success) {
            viewModel.toggleFragmentLoading(false);
            // State is set before the navigation event, so the payload is already in place when
            // the event is raised.
            viewModel.setState(new SetPayloadStateLambda(state));
            viewModel.setEvent(HadiLegalTextEvent.NavigateToHadi.INSTANCE);
        } else if (state instanceof State.Loading) {
            viewModel.toggleFragmentLoading(true);
        } else if (state instanceof State.Fail
                || state instanceof State.Error) {
            viewModel.toggleFragmentLoading(false);
            viewModel.setEvent(HadiLegalTextEvent.NavigateToHadi.INSTANCE);
        } else if (state instanceof State.IdentityError) {
            viewModel.toggleFragmentLoading(false);
        }

        // Returning Unit directly means emit never suspends, so the flow may send its next value
        // at once.
        return Unit.INSTANCE;
    }
}
