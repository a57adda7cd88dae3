/*
 * Collects a flow of network State values for a FAQ search and turns each one into view-model
 * updates. Loading applies the start-loading reducer, and every other state ends with the
 * stop-loading reducer. Success reads the FAQ list from the response body and passes it to the
 * view model twice: once to setSearchItems with the captured context and query, and once as the
 * complete list. Fail and Error send their message or throwable to the view model's error handler.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport;

import android.content.Context;

import com.cyrizo.a101.app.data.model.FaqItem;
import com.cyrizo.a101.app.data.model.FaqResponse;
import com.cyrizo.a101.app.data.model.FaqResponsePayload;
import com.cyrizo.a101.app.data.model.FriendlyMessage;
import com.cyrizo.a101.app.data.remote.service.util.State;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class HelpAndSupportStateCollector implements FlowCollector {
   public final HelpAndSupportViewModel viewModel;
   public final Context context;
   public final String searchQuery;

   @Override
   public final Object emit(Object value, Continuation continuation) {
      State it = (State) value;
      if (it instanceof State.Loading) {
         this.viewModel.setState(StateReducer.startLoadingReducer);
      } else if (it instanceof State.Success) {
         this.viewModel.setState(StateReducer.stopLoadingReducer);
         State.Success success = (State.Success) it;
         FaqResponse response = (FaqResponse) success.getData().body();
         ArrayList<FaqItem> allQuestions = null;
         FaqResponsePayload payload;
         ArrayList<FaqItem> faqQuestions;
         // A missing body or payload gives null instead of throwing, so setSearchItems can receive
         // a null list.
         if (response != null && (payload = response.getPayload()) != null) {
            faqQuestions = payload.getFaqQuestions();
         } else {
            faqQuestions = null;
         }
         this.viewModel.setSearchItems(this.context, faqQuestions, this.searchQuery);
         // Reads the body a second time for the complete list, with the same null fallback as
         // above.
         FaqResponse allResponse = (FaqResponse) success.getData().body();
         if (allResponse != null) {
            FaqResponsePayload allPayload = allResponse.getPayload();
            if (allPayload != null) {
               allQuestions = allPayload.getFaqQuestions();
            }
         }
         this.viewModel.setAllQuestions(allQuestions);
      } else if (it instanceof State.Fail) {
         FriendlyMessage friendlyMessage = ((State.Fail) it).getBaseResponse().friendlyMessage;
         // A Fail without a friendly message reports nothing, but loading is still stopped below.
         if (friendlyMessage != null) {
            this.viewModel.fragmentErrorOrFail(friendlyMessage, true);
         }

         this.viewModel.setState(StateReducer.stopLoadingReducer);
      } else if (it instanceof State.Error) {
         this.viewModel.fragmentErrorOrFail(((State.Error) it).getThrowable(), true);
         this.viewModel.setState(StateReducer.stopLoadingReducer);
      } else {
         this.viewModel.setState(StateReducer.stopLoadingReducer);
      }

      // Unit is what the Kotlin emit signature expects; nothing suspends here.
      return Unit.INSTANCE;
   }

   public HelpAndSupportStateCollector(HelpAndSupportViewModel viewModel, Context context, String searchQuery) {
      this.viewModel = viewModel;
      this.context = context;
      this.searchQuery = searchQuery;
   }
}
