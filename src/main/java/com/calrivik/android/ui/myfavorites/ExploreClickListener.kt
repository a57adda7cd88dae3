/*
 * This click listener ignores the clicked view and posts ExploreClicked to the view model.
 */
package com.calrivik.android.ui.myfavorites

import android.view.View

class ExploreClickListener(val fragment: MyFavoritesFragment) : (View) -> Unit {

  override fun invoke(it: View) {
    fragment.viewModel.setEvent(MyFavoritesEvent.ExploreClicked)
  }
}
