/*
 * Posts the Back event to the fragment's view model on a back click.
 */
package com.calrivik.android.ui.myfavorites

class BackClickListener(val fragment: MyFavoritesFragment) : () -> Unit {

  override fun invoke() {
    fragment.viewModel.setEvent(MyFavoritesEvent.Back)
  }
}
