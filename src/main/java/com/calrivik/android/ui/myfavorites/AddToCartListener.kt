/*
 * Forwards an add-to-cart click to the view model as ProductAddedToCartEvent, sending a null id as
 * an empty string.
 */
package com.calrivik.android.ui.myfavorites

class AddToCartListener(val fragment: MyFavoritesFragment) : (String?, String) -> Unit {

  override fun invoke(id: String?, recommenderCode: String) {
    fragment.viewModel
      .setEvent(MyFavoritesEvent.ProductAddedToCartEvent(id ?: "", recommenderCode))
  }
}
