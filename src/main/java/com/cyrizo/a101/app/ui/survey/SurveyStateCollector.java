/*
 * Receives survey request states and drives the view model from each one. Loading turns the
 * loading flag on. Success turns it off and passes the response body to handleSurvey. Fail and
 * error go to the view model's error path. An identity error logs out and resets to the default
 * loaded state. Any other state type is ignored, and every emission returns Unit.
 */
package com.cyrizo.a101.app.ui.survey;

import com.cyrizo.a101.app.data.model.FriendlyMessage;
import com.cyrizo.a101.app.data.model.SurveyResponse;
import com.cyrizo.a101.app.data.remote.service.util.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SurveyStateCollector implements FlowCollector {
    public final SurveyViewModel viewModel;

    public SurveyStateCollector(SurveyViewModel surveyViewModel) {
        this.viewModel = surveyViewModel;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        // The cast is unchecked, so any emission that is not a State throws ClassCastException
        // here.
        State state = (State) t;
        if (state instanceof State.Loading) {
            this.viewModel.toggleActivityLoading(true);
        } else if (state instanceof State.Success) {
            this.viewModel.toggleActivityLoading(false);
            SurveyViewModel surveyViewModel = this.viewModel;
            Object body = ((State.Success) state).getData().body();
            surveyViewModel.handleSurvey((SurveyResponse) body);
        } else if (state instanceof State.Fail) {
            FriendlyMessage friendlyMessage = ((State.Fail) state).getBaseResponse().friendlyMessage;
            // A failed response that carries no friendly message reports nothing to the view
            // model.
            if (friendlyMessage != null) {
                this.viewModel.activityErrorOrFail(friendlyMessage, true);
            }
        } else if (state instanceof State.Error) {
            this.viewModel.activityErrorOrFail(((State.Error) state).getThrowable(), true);
        } else if (state instanceof State.IdentityError) {
            this.viewModel.logOut(true);
            this.viewModel.toggleActivityLoading(false);
            this.viewModel.setState(SetLoadedStateReducer.LOADED_DEFAULT);
        }
        return Unit.INSTANCE;
    }
}
