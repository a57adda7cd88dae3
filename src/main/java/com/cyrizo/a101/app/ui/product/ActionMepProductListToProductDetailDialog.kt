/*
 * Describes the list-to-detail navigation action. actionId names the action, arguments packs the
 * product JSON under the "productItems" key, and equality and hashing depend only on that string.
 */
package com.cyrizo.a101.app.ui.product

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyrizo.a101.R

class ActionMepProductListToProductDetailDialog(
  private val productItems: String
) : NavDirections {
  override val actionId: Int = R.id.action_mep_product_list_to_productDetailDialog

  override val arguments: Bundle
    get() {
      // A new Bundle is built on every read of arguments.
      val result = Bundle()
      result.putString("productItems", this.productItems)
      return result
    }

  override fun toString(): String =
      "ActionMepProductListToProductDetailDialog(productItems=" + productItems + ")"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionMepProductListToProductDetailDialog) return false
    if (this.productItems != other.productItems) return false
    return true
  }

  public override fun hashCode(): Int = productItems.hashCode()
}
