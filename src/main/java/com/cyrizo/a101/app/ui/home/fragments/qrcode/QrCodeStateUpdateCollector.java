/*
 * Collects the states of the products request and applies them to the ViewModel. Unlike the
 * code-request collector, it never toggles loading. Success hands the whole state to a
 * QrProductsStateReducer via setState, and Fail and Error report through fragmentErrorOrFail. Any
 * other state, IdentityError included, causes no call.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode;

import com.cyrizo.a101.app.data.model.FriendlyMessage;
import com.cyrizo.a101.app.data.remote.service.util.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class QrCodeStateUpdateCollector implements FlowCollector {
    public final QrCodeViewModel viewModel;

    public QrCodeStateUpdateCollector(QrCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        State response = (State) value;
        if (response instanceof State.Loading) {
            // Loading is ignored here
        } else if (response instanceof State.Success) {
            // The reducer receives the whole Success state, leaving the unwrapping of the body to
            // it.
            viewModel.setState(new QrProductsStateReducer(response));
        } else if (response instanceof State.Fail) {
            State.Fail errorResponse = (State.Fail) response;
            FriendlyMessage friendlyMessage = errorResponse.getBaseResponse().friendlyMessage;
            // A Fail without a friendly message is dropped without any report.
            if (friendlyMessage != null) {
                viewModel.fragmentErrorOrFail(friendlyMessage, true);
            }
        } else if (response instanceof State.Error) {
            viewModel.fragmentErrorOrFail(((State.Error) response).getThrowable(), true);
        }
        return Unit.INSTANCE;
    }
}
