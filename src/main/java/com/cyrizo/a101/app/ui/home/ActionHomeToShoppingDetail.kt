/*
 * Carries one ShoppingHistoryItem as the navigation action from the home screen to the shopping
 * detail screen. When the navigation component reads arguments, the item is packed into a Bundle
 * under the key "shopping_item". Equality and hash depend only on the wrapped item.
 */
package com.cyrizo.a101.app.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.ShoppingHistoryItem
import java.io.Serializable

/**
 * Generated wrapper for `action_home_fragment_to_shoppingDetailFragment`.
 *
 */
class ActionHomeToShoppingDetail(
    private val shoppingItem: ShoppingHistoryItem
) : NavDirections {
    override val actionId: Int = R.id.action_home_fragment_to_shoppingDetailFragment
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments.
            val result = Bundle()
            // The branch is chosen from the item's declared class, not the instance, and
            // Parcelable is tried first, so a class implementing both interfaces is stored as a
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ShoppingHistoryItem::class.java)) {
                result.putParcelable("shopping_item", shoppingItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShoppingHistoryItem::class.java)) {
                result.putSerializable("shopping_item", shoppingItem as Serializable)
            } else {
                // Reached only if the class implements neither interface; the exception is thrown
                // each time arguments is read, not when the action is constructed.
                throw UnsupportedOperationException(
                    "${ShoppingHistoryItem::class.java.name} must implement Parcelable " +
                        "or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Equality is delegated entirely to [shoppingItem]'s own `equals`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeToShoppingDetail) return false
        if (shoppingItem != other.shoppingItem) return false
        return true
    }

    /**
     * Consistent with equals, since both use only shoppingItem, so equal actions give equal
     * hashes.
     */
    override fun hashCode(): Int = shoppingItem.hashCode()

    override fun toString(): String =
        "ActionHomeFragmentToShoppingDetailFragment(shoppingItem=$shoppingItem)"
}
