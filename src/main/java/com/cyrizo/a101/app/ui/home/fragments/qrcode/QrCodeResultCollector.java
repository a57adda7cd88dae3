/*
 * Collects the states of the QR-code request and turns each one into ViewModel calls. Loading
 * shows the spinner. A successful response stores the payload in UI state, renders the code and
 * starts the countdown. Fail and Error report a message or throwable, and an identity error logs
 * the user out. Every branch except Loading turns loading off at the end.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode;

import com.cyrizo.a101.app.data.model.FriendlyMessage;
import com.cyrizo.a101.app.data.model.qrcode.QrCodePayload;
import com.cyrizo.a101.app.data.model.qrcode.QrCodeResponse;
import com.cyrizo.a101.app.data.remote.service.util.State;
import com.cyrizo.a101.app.ui.home.HomeDispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class QrCodeResultCollector implements FlowCollector {
    public final QrCodeViewModel viewModel;

    public QrCodeResultCollector(QrCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        State response = (State) value;
        if (response instanceof State.Loading) {
            viewModel.toggleFragmentLoading(true);
        } else if (response instanceof State.Success) {
            // A successful state can still carry a null body or payload; in that case only the
            // spinner is cleared.
            QrCodeResponse qrCodeResponse = (QrCodeResponse) ((State.Success) response).getData().body();
            if (qrCodeResponse != null) {
                QrCodePayload payload = qrCodeResponse.getPayload();
                if (payload != null) {
                    // The payload goes into UI state through HomeDispatchLambda before the code is
                    // drawn and the timer is started.
                    viewModel.setState((Function1) new HomeDispatchLambda(payload,8));
                    String code = payload.getCode();
                    if(code!=null)
                        viewModel.generateQrCode(code);
                    Number remainingSeconds = payload.getRemainingSeconds();
                    if (remainingSeconds != null) {
                        // Converts seconds to milliseconds, so 90 remaining seconds start a 90000
                        // ms timer.
                        viewModel.startTimer(remainingSeconds.longValue() * 1000);
                    }
                }
            }
            viewModel.toggleFragmentLoading(false);
        } else if (response instanceof State.Fail) {
            State.Fail errorResponse = (State.Fail) response;
            FriendlyMessage friendlyMessage = errorResponse.getBaseResponse().friendlyMessage;
            // A Fail without a friendly message shows nothing and only clears loading.
            if (friendlyMessage != null) {
                viewModel.fragmentErrorOrFail(friendlyMessage, true);
            }
            viewModel.toggleFragmentLoading(false);
        } else if (response instanceof State.Error) {
            viewModel.fragmentErrorOrFail(((State.Error) response).getThrowable(), true);
            viewModel.toggleFragmentLoading(false);
        } else if (response instanceof State.IdentityError) {
            // An identity error skips error display and logs the user out.
            viewModel.logOut(true);
            viewModel.toggleFragmentLoading(false);
        }
        return Unit.INSTANCE;
    }
}
