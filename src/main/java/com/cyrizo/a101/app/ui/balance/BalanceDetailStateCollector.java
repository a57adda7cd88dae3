/*
 * Turns each state emitted by the FAQ request flow into view model calls. Loading shows the
 * loader, and Success hides it and hands over the payload. Fail passes on its friendly message and
 * Error passes on its throwable. Every branch returns Unit.INSTANCE at once, so collection never
 * suspends here.
 */
package com.cyrizo.a101.app.ui.balance;

import com.cyrizo.a101.app.data.model.BalanceFaqResponse;
import com.cyrizo.a101.app.data.model.FaqItem;
import com.cyrizo.a101.app.data.model.FriendlyMessage;
import com.cyrizo.a101.app.data.remote.service.util.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Collects the FAQ request state and forwards loading, data and errors to the view model.
public final class BalanceDetailStateCollector implements FlowCollector {
   public final BalanceDetailViewModel viewModel;

   public BalanceDetailStateCollector(BalanceDetailViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // The collector is untyped, so every emitted value must be a State; anything else throws
      // ClassCastException here.
      State state = (State)value;
      if (state instanceof State.Loading) {
         this.viewModel.toggleFragmentLoading(true);
         return Unit.INSTANCE;
      } else if (state instanceof State.Success) {
         this.viewModel.toggleFragmentLoading(false);
         // Success wraps a response object. If its body or the body's payload is null, the branch
         // ends without handing questions to the view model.
         BalanceFaqResponse response = (BalanceFaqResponse)((State.Success)state).getData().body();
         if (response != null) {
            FaqItem payload = response.getPayload();
            if (payload != null) {
               this.viewModel.setAllQuestions(payload);
            }
         }

         return Unit.INSTANCE;
      } else if (state instanceof State.Fail) {
         // A Fail whose base response has no friendly message is dropped without any view model
         // call.
         FriendlyMessage friendlyMessage = ((State.Fail)state).getBaseResponse().friendlyMessage;
         if (friendlyMessage != null) {
            this.viewModel.fragmentErrorOrFail(friendlyMessage, true);
         }

         return Unit.INSTANCE;
      } else {
         // States outside these four types fall through and are ignored.
         if (state instanceof State.Error) {
            this.viewModel.fragmentErrorOrFail(((State.Error)state).getThrowable(), true);
         }

         return Unit.INSTANCE;
      }
   }
}
