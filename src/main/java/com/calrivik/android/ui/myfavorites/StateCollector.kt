/*
 * Renders each view-model state onto the favourites screen. It updates the loading indicator
 * first, then, once loading has ended, shows either the product list or the empty placeholder.
 * Products are shown only when both the list and the basket map are non-null. The adapter is
 * attached to the RecyclerView on the first populated state and only refreshed with new data after
 * that.
 */
package com.calrivik.android.ui.myfavorites

import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentMyFavoritesBinding
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
  val fragment: MyFavoritesFragment,
  val binding: FragmentMyFavoritesBinding
) :
  FlowCollector<MyFavoritesState> {

  override suspend fun emit(state: MyFavoritesState) {
    fragment.setLoadingState(state.isLoading)
    // While loading, the list and the empty view keep whatever visibility they already had.
    if (!state.isLoading) {
      if (state.list.isNotNull() && state.basketMap.isNotNull()) {
        // The products are kept on the fragment because EffectCollector looks up ids and positions
        // in this list.
        fragment.products = state.list!!
        // This flag is recomputed from the current session on every populated state; for example,
        // a logged-out user always gets true.
        fragment.adapter.shouldShowPopup =
          Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn
        // Data is set before the adapter is attached, so PREVENT_WHEN_EMPTY can restore scroll
        // state against a non-empty adapter.
        if (binding.rvProductList.adapter == null) {
          fragment.adapter.setProductsWithBasket(state.list, state.basketMap!!)
          fragment.adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
          binding.rvProductList.adapter = fragment.adapter
        } else {
          fragment.adapter.setProductsWithBasket(state.list, state.basketMap!!)
        }
        binding.rvProductList.visible()
        binding.clNoFav.gone()
      } else {
        binding.rvProductList.gone()
        binding.clNoFav.visible()
      }
    }
  }
}
