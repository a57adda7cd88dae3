/*
 * Translates each favorite-products state from the use case into a reducer passed to the view
 * model's setState. Success builds a list by mapping every response detail through
 * wawlabsOnlineMapper and passes it in a SetFavoritesListReducer; Error passes the
 * ResetFavoritesStateReducer singleton, NoProductInSearch passes ClearFavoriteProductsReducer, and
 * any other state leaves the view model untouched.
 */
package com.calrivik.android.ui.compose.online.favorites;

import com.calrivik.android.data.mapper.WawlabsOnlineMapperKt;
import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes;
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail;
import com.calrivik.android.domain.usecase.wawlabs.online.OnlineFavoriteProductsUseCase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class OnlineFavoritesStateCollector implements FlowCollector {
   public final OnlineFavoritesViewModel viewModel;

   public OnlineFavoritesStateCollector(OnlineFavoritesViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object o, Continuation continuation) {
      // A value that is not a favorite-products state throws ClassCastException here.
      OnlineFavoriteProductsUseCase.OnlineFavoriteProductsState state = (OnlineFavoriteProductsUseCase.OnlineFavoriteProductsState) o;
      boolean isSuccess = state instanceof OnlineFavoriteProductsUseCase.OnlineFavoriteProductsState.Success;
      OnlineFavoritesViewModel viewModel = this.viewModel;
      if (isSuccess) {
         // Built fresh each emission; if the response or its detail list is null it stays empty,
         // and the empty list is still set.
         ArrayList list = new ArrayList<>();
         WawlabsOnlineRes products = ((OnlineFavoriteProductsUseCase.OnlineFavoriteProductsState.Success) state)
               .getProducts();
         List<WawlabsOnlineResDetail> res;
         if (products != null) {
            res = products.getRes();
         } else {
            res = null;
         }
         if (res != null) {
            // Order is kept: details A, B, C become mapped items A, B, C.
            for (WawlabsOnlineResDetail detail : res) {
               list.add(WawlabsOnlineMapperKt.wawlabsOnlineMapper(detail));
            }
         }
         viewModel.setState(new SetFavoritesListReducer(list));
      } else if (state instanceof OnlineFavoriteProductsUseCase.OnlineFavoriteProductsState.Error) {
         viewModel.setState(ResetFavoritesStateReducer.INSTANCE);
      } else if (state instanceof OnlineFavoriteProductsUseCase.OnlineFavoriteProductsState.NoProductInSearch) {
         viewModel.setState(ClearFavoriteProductsReducer.INSTANCE);
      }
      return Unit.INSTANCE;
   }
}
