/*
 * Builds the navigation request that opens the shopping detail screen from the transaction history
 * screen, carrying one ShoppingHistoryItem. Its Bundle uses the same layout as the
 * shopping-history action, with the item under "shopping_item", so the detail screen reads either
 * source the same way. Only actionId differs.
 */
package com.cyrizo.a101.app.ui.profile.transactions.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.ShoppingHistoryItem
import java.io.Serializable

public class ActionTransactionHistoryToShoppingDetail(
  public val shoppingItem: ShoppingHistoryItem,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_transactionHistoryFragment_to_shoppingDetailFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ShoppingHistoryItem::class.java)) {
        result.putParcelable("shopping_item", this.shoppingItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ShoppingHistoryItem::class.java)) {
        result.putSerializable("shopping_item", this.shoppingItem as Serializable)
      } else {
        // This is reached only when ShoppingHistoryItem implements neither interface. The error is
        // then thrown each time arguments is read, which happens at navigation time rather than at
        // construction.
        throw UnsupportedOperationException(ShoppingHistoryItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact runtime classes means an instance of a subclass never counts as equal.
    if (other == null || other::class != this::class) return false
    other as ActionTransactionHistoryToShoppingDetail

    if (shoppingItem != other.shoppingItem) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = shoppingItem.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionTransactionHistoryFragmentToShoppingDetailFragment(shoppingItem=$shoppingItem)"
}
