/*
 * Forwards a remove-from-cart click as ProductRemovedFromCartEvent, replacing a null id with an
 * empty string.
 */
package com.calrivik.android.ui.myfavorites

class RemoveFromCartListener(val fragment: MyFavoritesFragment) : (String?) -> Unit {

  override fun invoke(id: String?) {
    fragment.viewModel
      .setEvent(MyFavoritesEvent.ProductRemovedFromCartEvent(id ?: ""))
  }
}
