/*
 * Carries a ShoppingHistoryItem from the shopping history screen to the shopping detail screen as
 * a Navigation NavDirections object. The navigation controller reads actionId to pick the
 * destination and reads arguments to build its Bundle, where the item is stored under the key
 * "shopping_item". Two instances are equal, and hash alike, exactly when their items are equal.
 */
package com.cyrizo.a101.app.ui.profile.transactions.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.ShoppingHistoryItem
import java.io.Serializable

public class ActionShoppingHistoryToShoppingDetail(
  public val shoppingItem: ShoppingHistoryItem,
) : NavDirections {
  public override val actionId: Int = R.id.action_shoppingHistoryFragment_to_shoppingDetailFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check runs on the declared class, not on the instance, so every call takes the same
      // branch. If the type implements both interfaces, Parcelable is chosen.
      if (Parcelable::class.java.isAssignableFrom(ShoppingHistoryItem::class.java)) {
        result.putParcelable("shopping_item", this.shoppingItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ShoppingHistoryItem::class.java)) {
        result.putSerializable("shopping_item", this.shoppingItem as Serializable)
      } else {
        throw UnsupportedOperationException(ShoppingHistoryItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    other as ActionShoppingHistoryToShoppingDetail

    if (shoppingItem != other.shoppingItem) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = shoppingItem.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionShoppingHistoryFragmentToShoppingDetailFragment(shoppingItem=$shoppingItem)"
}
