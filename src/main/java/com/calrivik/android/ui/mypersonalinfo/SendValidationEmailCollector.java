/*
 * Handles each state emitted by the send-validation-email flow. It clears the view model state
 * first, then picks the effect by the state's subclass. A state that is not Error, Fail or Success
 * still clears the state but posts no effect. The method returns Unit.INSTANCE directly and never
 * suspends.
 */
package com.calrivik.android.ui.mypersonalinfo;

import com.calrivik.android.domain.usecase.sendvalidationemail.SendValidationEmailUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the send-validation-email states: resets the view state through
 * [ClearStateReducer], then posts the effect matching the received state.
 *
 * @param viewModel [MyPersonalInfoViewModel] used to set the new state and effect.
 */
public final class SendValidationEmailCollector implements FlowCollector {
    public final MyPersonalInfoViewModel viewModel;

    public SendValidationEmailCollector(MyPersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object newEvent, Continuation completion) {

        // The unchecked cast throws ClassCastException if the flow emits anything other than a
        // SendValidationEmailState.
        SendValidationEmailUseCaseImpl.SendValidationEmailState sendValidationEmailState = (SendValidationEmailUseCaseImpl.SendValidationEmailState) newEvent;

        final MyPersonalInfoViewModel viewModel = this.viewModel;
        // Clearing happens before any effect is set, for all three outcomes and also when no
        // branch matches.
        viewModel.setState(new ClearStateReducer(viewModel));

        // The branches are checked as Error, Fail, then Success, and each effect receives the
        // whole state object rather than extracted fields.
        if (sendValidationEmailState instanceof SendValidationEmailUseCaseImpl.SendValidationEmailState.Error) {
            viewModel.setEffect(new SendValidationErrorEffect(sendValidationEmailState));
        } else if (sendValidationEmailState instanceof SendValidationEmailUseCaseImpl.SendValidationEmailState.Fail) {
            viewModel.setEffect(new SendValidationFailEffect(sendValidationEmailState));
        } else if (sendValidationEmailState instanceof SendValidationEmailUseCaseImpl.SendValidationEmailState.Success) {
            viewModel.setEffect(new SendValidationSuccessEffect(sendValidationEmailState));
        }
        return Unit.INSTANCE;
    }
}
