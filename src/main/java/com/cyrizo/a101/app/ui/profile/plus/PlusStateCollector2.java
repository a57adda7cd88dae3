/*
 * Collects each State from a usage-detail flow and turns it into PlusViewModel updates: the
 * loading toggle, a state reducer passed to setState, and for some outcomes an event or a log out.
 * Only a Success with a non-null body and payload stores data; every other branch changes only the
 * screen state.
 */
package com.cyrizo.a101.app.ui.profile.plus;

import com.cyrizo.a101.app.data.model.FriendlyMessage;
import com.cyrizo.a101.app.data.model.UsageDetailResponse;
import com.cyrizo.a101.app.data.model.UsageDetailResponsePayload;
import com.cyrizo.a101.app.data.remote.service.util.State;
import com.cyrizo.a101.app.ui.home.HomeDispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class PlusStateCollector2 implements FlowCollector {
   public final PlusViewModel viewModel;
   public final CoroutineScope scope;

   public PlusStateCollector2(PlusViewModel viewModel, CoroutineScope scope) {
      this.viewModel = viewModel;
      this.scope = scope;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      // Unchecked cast, so a non-State value throws ClassCastException. A State of any other
      // subtype matches no branch and changes nothing.
      State state = (State) value;
      if (state instanceof State.Loading) {
         this.viewModel.toggleFragmentLoading(true);
         this.viewModel.setState(PlusStateReducer.showLoading);
      } else if (state instanceof State.Success) {
         this.viewModel.toggleFragmentLoading(false);
         // body() can be null, which the next check handles the same way as a missing payload.
         UsageDetailResponse response = (UsageDetailResponse) ((State.Success) state).getData().body();
         UsageDetailResponsePayload payload;
         if (response != null && (payload = response.getPayload()) != null) {
            this.viewModel.setProfitableData(payload);
            this.viewModel.setState((Function1) new HomeDispatchLambda(payload, 12));
         } else {
            this.viewModel.setState(PlusStateReducer.hideLoading);
         }
      } else if (state instanceof State.Fail) {
         this.viewModel.toggleFragmentLoading(false);
         State.Fail fail = (State.Fail) state;
         // Not-found shows the error state. Any other failure needs a friendly message; without
         // one, no state or event is set and only loading is cleared.
         if (fail.getBaseResponse().isNotFound()) {
            this.viewModel.setState(PlusStateReducer.showError);
         } else {
            FriendlyMessage message = fail.getBaseResponse().friendlyMessage;
            if (message != null) {
               this.viewModel.setState(PlusStateReducer.showEmpty);
               this.viewModel.setEvent(new PlusUIEvent.ShowEmptyPageDialog(message));
            }
         }
      } else if (state instanceof State.Error) {
         this.viewModel.toggleFragmentLoading(false);
         this.viewModel.fragmentErrorOrFail(((State.Error) state).getThrowable(), true);
         this.viewModel.setState(PlusStateReducer.clearError);
      } else if (state instanceof State.IdentityError) {
         // Unlike the other branches, this one leaves the loading toggle alone and ends the
         // session before resetting state.
         this.viewModel.logOut(true);
         this.viewModel.setState(PlusStateReducer.resetState);
      }

      // Returns Unit directly, so this collector never suspends.
      return Unit.INSTANCE;
   }
}
