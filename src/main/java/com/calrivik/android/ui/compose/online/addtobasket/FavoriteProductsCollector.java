/*
 * Reacts to favorite-product states emitted by a flow by pushing a matching state updater into
 * AddToBasketViewModel.
 */
package com.calrivik.android.ui.compose.online.addtobasket;

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects favorite product states and forwards the matching state updates
 * to {@link AddToBasketViewModel}.
 */
public final class FavoriteProductsCollector implements FlowCollector {
    public final AddToBasketViewModel viewModel;

    public FavoriteProductsCollector(AddToBasketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        // The cast throws ClassCastException if the flow emits anything that is not a
        // GetFavoriteProductsState.
        GetUserFavoritesUseCaseImpl.GetFavoriteProductsState state =
            (GetUserFavoritesUseCaseImpl.GetFavoriteProductsState) value;
        // A product list gets its own FavoritesStateUpdater wrapping this state, while the empty
        // case reuses the shared ClearProductListStateUpdater. Any other state leaves the view
        // model untouched.
        if (state instanceof GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList) {
            viewModel.setState(new FavoritesStateUpdater(state));
        } else if (state instanceof GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.NoFavProduct) {
            viewModel.setState(ClearProductListStateUpdater.instance);
        }
        // Returning Unit.INSTANCE right away completes the emit without suspending.
        return Unit.INSTANCE;
    }
}
