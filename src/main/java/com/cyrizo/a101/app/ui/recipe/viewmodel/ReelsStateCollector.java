/*
 * Handles each State emitted by a recipe request flow on behalf of a ReelsViewModel. Loading
 * passes showLoading to toggleActivityLoading, so a false flag hides the indicator instead.
 * Success merges the response media into the current reels state. Fail and Error go to
 * activityErrorOrFail, and any other state is ignored. Every path returns Unit.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel;

import com.calrivik.android.ui.ordertracking.OrderTrackingMultiLambda;
import com.cyrizo.a101.app.data.model.FriendlyMessage;
import com.cyrizo.a101.app.data.model.RecipeCategoryResponse;
import com.cyrizo.a101.app.data.model.RecipeCategoryResponsePayload;
import com.cyrizo.a101.app.data.model.RecipeMedia;
import com.cyrizo.a101.app.data.model.RecipesResponsePayload;
import com.cyrizo.a101.app.data.remote.service.util.State;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Collects recipe list states and appends the loaded recipe media to the reels UI state.
public final class ReelsStateCollector implements FlowCollector {
   public final ReelsViewModel viewModel;
   public final boolean showLoading;

   public ReelsStateCollector(ReelsViewModel viewModel, boolean showLoading) {
      super();
      this.viewModel = viewModel;
      this.showLoading = showLoading;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      State it = (State)value;
      if (it instanceof State.Loading) {
         this.viewModel.toggleActivityLoading(this.showLoading);
      } else if (it instanceof State.Success) {
         // New media are added after the entries already in the list read from the current state,
         // and that list is then handed to the new state.
         ArrayList recipeList = ((ReelsUIState)this.viewModel.getCurrentState()).getRecipeList();
         RecipeCategoryResponse response = (RecipeCategoryResponse)((State.Success)it).getData().body();
         RecipeCategoryResponsePayload recipeDataList = null;
         if (response != null) {
            recipeDataList = response.getPayload();
         }

         // Loading is switched off on every success, even when the body or payload is null.
         this.viewModel.toggleActivityLoading(false);
         // Null payloads, item lists, entries and media lists are skipped. For example, a payload
         // whose two entries hold three media and null media adds three items.
         if (recipeDataList != null) {
            Iterable items = recipeDataList.getItems();
            if (items != null) {
               Iterator iterator = items.iterator();

               while(iterator.hasNext()) {
                  RecipesResponsePayload entry = (RecipesResponsePayload)iterator.next();
                  if (entry != null) {
                     ArrayList<RecipeMedia> medias = entry.getRecipeMedias();
                     if (medias != null) {
                        // Each media batch passes through _access$setRecipesIsLiked on the view
                        // model first, and that call's result is what gets appended.
                        recipeList.addAll(ReelsViewModel._access$setRecipesIsLiked(this.viewModel, medias));
                     }
                  }
               }
            }
         }

         // The state is replaced even when nothing was added, carrying the list and the payload,
         // which may be null.
         this.viewModel.setState(new OrderTrackingMultiLambda(18, recipeList, recipeDataList));
      } else if (it instanceof State.Fail) {
         FriendlyMessage friendlyMessage = ((State.Fail)it).getBaseResponse().friendlyMessage;
         // A Fail without a friendly message is dropped: loading is not reset and
         // activityErrorOrFail is not called.
         if (friendlyMessage != null) {
            this.viewModel.activityErrorOrFail(friendlyMessage, true);
         }
      } else if (it instanceof State.Error) {
         this.viewModel.activityErrorOrFail(((State.Error)it).getThrowable(), true);
      }

      return Unit.INSTANCE;
   }
}
