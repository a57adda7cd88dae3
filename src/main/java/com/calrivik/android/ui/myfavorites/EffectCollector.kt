/*
 * Carries out the one-off effects the view model emits for the favourites screen. These are
 * navigation to product detail, note, map, sign-in, home or back, and error or info dialogs.
 * Before navigating to product detail, it publishes the product's list position and categories as
 * a fragment result. Error and fail dialogs both use BackNavigationAction as their callback, so
 * the screen is left when they are dismissed.
 */
package com.calrivik.android.ui.myfavorites

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.ui.root.RootFragmentDirections
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(val fragment: MyFavoritesFragment) :
  FlowCollector<MyFavoritesEffect> {

  override suspend fun emit(effect: MyFavoritesEffect) {
    when (effect) {
      is MyFavoritesEffect.GoToProductDetail -> {
        // This flag is set whenever product detail is opened, even if the id is missing from the
        // loaded list.
        fragment.keepOnPause = true
        val selectedProduct = fragment.products.find { it.id == effect.id }
        if (selectedProduct != null) {
          // The position is 1-based, so the third item in fragment.products is reported as 3. The
          // fragment result is sent only when the id is found, but the navigation below happens
          // either way.
          val position = fragment.products.indexOf(selectedProduct) + 1
          val categoryList = selectedProduct.categories
          fragment.requireActivity().supportFragmentManager.setFragmentResult(
            "PRODUCT_SELECT_VIEW",
            bundleOf("PRODUCT_SELECT_INDEX" to position, "PRODUCT_SELECT_CATEGORIES" to categoryList)
          )
        }
        val action = MyFavoritesFragmentDirections
          .myFavoritesToProductDetail()
          .setProductId(effect.id)
        fragment.findNavController().navigate(action)
      }
      is MyFavoritesEffect.ShowError -> fragment.handleError(effect.throwable,
        BackNavigationAction(fragment)
      )
      MyFavoritesEffect.GoToBack -> fragment.onBackClicked()
      is MyFavoritesEffect.ShowFail -> {
        fragment.showInfo(
          title = effect.title,
          desc = effect.message,
          positiveCallback = BackNavigationAction(fragment)
        )
      }
      MyFavoritesEffect.GoToHome -> {
        // The two navigateUp calls pop two destinations, one after the other.
        fragment.findNavController().navigateUp()
        fragment.findNavController().navigateUp()
      }
      MyFavoritesEffect.GoToMap -> {
        fragment.findNavController().navigate(R.id.myFavorites_to_map)
      }
      MyFavoritesEffect.SignInClicked -> {
        // Sign-in is opened through the grandparent fragment's nav controller, using a direction
        // defined on the root graph.
        fragment.requireParentFragment().requireParentFragment().findNavController()
          .navigate(
            RootFragmentDirections.rootToSignin()
          )
      }
      is MyFavoritesEffect.GoToNote -> {
        // An empty product id skips navigation to the note screen entirely.
        if (effect.id.isNotEmpty()) {
          val noteDirections = MyFavoritesFragmentDirections
            .myFavoritesToNote("PRODUCT")
            .setProductId(effect.id)
            .setIsPageDesc(effect.isAssorted)
          fragment.findNavController().navigateSafe(noteDirections)
        }
      }
    }
  }
}
