/*
 * Collects repository State values for the market screen and maps each one onto the view model.
 * Loading turns activity loading on, Success turns it off and posts the response body to
 * storeLiveData, and Fail and Error report through activityErrorOrFail. It always returns Unit, so
 * emit never suspends.
 */
package com.cyrizo.a101.app.ui.markets;

import com.cyrizo.a101.app.data.model.FriendlyMessage;
import com.cyrizo.a101.app.data.model.StoreResponse;
import com.cyrizo.a101.app.data.remote.service.util.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MarketStateCollector implements FlowCollector {
    public final MarketViewModel viewModel;

    public MarketStateCollector(MarketViewModel marketViewModel) {
        this.viewModel = marketViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        State state = (State) value;
        if (state instanceof State.Loading) {
            this.viewModel.toggleActivityLoading(true);
        } else if (state instanceof State.Success) {
            this.viewModel.toggleActivityLoading(false);
            // The body is cast unchecked to StoreResponse, and a null body is posted as null.
            this.viewModel.storeLiveData.setValue((StoreResponse) ((State.Success) state).getData().body());
        } else if (state instanceof State.Fail) {
            // A Fail clears activity loading; without a friendly message it reports no error.
            this.viewModel.toggleActivityLoading(false);
            FriendlyMessage friendlyMessage = ((State.Fail) state).getBaseResponse().friendlyMessage;
            if (friendlyMessage != null) {
                this.viewModel.activityErrorOrFail(friendlyMessage, true);
            }
        } else if (state instanceof State.Error) {
            // Unlike the other branches, loading is not toggled here; the throwable goes straight
            // to activityErrorOrFail.
            this.viewModel.activityErrorOrFail(((State.Error) state).getThrowable(), true);
        } else {
            // Any other State subtype only clears loading.
            this.viewModel.toggleActivityLoading(false);
        }
        return Unit.INSTANCE;
    }
}
