/*
 * Supplies the navigation action from the product list to the detail dialog, carrying the product
 * as a JSON string.
 */
package com.cyrizo.a101.app.ui.product

import androidx.navigation.NavDirections

class A101PlusMepProductListFragmentDirections {
  companion object {
    public fun
        actionMepProductListToProductDetailDialog(productItems: String): NavDirections =
        ActionMepProductListToProductDetailDialog(productItems)
  }
}
