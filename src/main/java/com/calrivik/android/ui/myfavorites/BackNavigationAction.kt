/*
 * Calls the fragment's onBackClicked directly, without going through the view model.
 */
package com.calrivik.android.ui.myfavorites

class BackNavigationAction(val fragment: MyFavoritesFragment) : () -> Unit {

  override fun invoke() {
    fragment.onBackClicked()
  }
}
