/*
 * Turns each State emitted by the consent-contract request into view-model updates. Loading shows
 * the loader. Success hides it and copies the payload's title and text into the view model's
 * observable fields. Fail passes the response's friendly message on, and Error passes the
 * throwable on. The collector holds only its view model, so every piece of shared state lives
 * there; each emission is handled on its own and returns Unit.
 */
package com.cyrizo.a101.app.ui.showcontract;

import androidx.databinding.ObservableField;

import com.cyrizo.a101.app.data.model.ConsentResponse;
import com.cyrizo.a101.app.data.model.ConsentResponsePayload;
import com.cyrizo.a101.app.data.model.FriendlyMessage;
import com.cyrizo.a101.app.data.remote.service.util.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ShowContractStateCollector implements FlowCollector {
    /**
     * The view model that receives every loading, content and error update from this collector.
     */
    public final ShowContractViewModel viewModel;

    public ShowContractStateCollector(ShowContractViewModel showContractViewModel) {
        this.viewModel = showContractViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        // Unchecked cast: the flow must emit only State values, or a ClassCastException is thrown
        // here.
        State state = (State) obj;
        ShowContractViewModel viewModel = this.viewModel;
        if (state instanceof State.Loading) {
            viewModel.toggleFragmentLoading(true);
        } else if (state instanceof State.Success) {
            // The loader is hidden before any field is set, so it is turned off even when the body
            // or payload is null.
            viewModel.toggleFragmentLoading(false);
            State.Success success = (State.Success) state;
            ConsentResponse response = (ConsentResponse) success.getData().body();
            ConsentResponsePayload payload = response != null ? response.getPayload() : null;
            String title = payload != null ? payload.getTitle() : null;
            // A null or empty title leaves the title field at its previous value instead of
            // clearing it.
            if (title != null && title.length() != 0) {
                ObservableField<String> titleField = viewModel.getTitle();
                ConsentResponse titleResponse = (ConsentResponse) success.getData().body();
                ConsentResponsePayload titlePayload = titleResponse != null ? titleResponse.getPayload() : null;
                titleField.set(titlePayload != null ? titlePayload.getTitle() : null);
            }
            ConsentResponse textResponse = (ConsentResponse) success.getData().body();
            ConsentResponsePayload textPayload = textResponse != null ? textResponse.getPayload() : null;
            String text = textPayload != null ? textPayload.getText() : null;
            // Same rule for the text: only a non-empty text replaces the content field.
            if (text != null && text.length() != 0) {
                ObservableField<String> contentField = viewModel.getContent();
                ConsentResponse contentResponse = (ConsentResponse) success.getData().body();
                ConsentResponsePayload contentPayload = contentResponse != null ? contentResponse.getPayload() : null;
                contentField.set(contentPayload != null ? contentPayload.getText() : null);
            }
        } else if (state instanceof State.Fail) {
            FriendlyMessage friendlyMessage = ((State.Fail) state).getBaseResponse().friendlyMessage;
            // A Fail with no friendly message changes nothing here, and this branch does not
            // toggle the loader itself.
            if (friendlyMessage != null) {
                viewModel.fragmentErrorOrFail(friendlyMessage, true);
            }
        } else if (state instanceof State.Error) {
            viewModel.fragmentErrorOrFail(((State.Error) state).getThrowable(), true);
        }
        // Unit is returned directly and the continuation is not used, so emit completes without
        // suspending.
        return Unit.INSTANCE;
    }
}
