/*
 * Wraps the single required shopping-history item passed to the shopping detail screen and moves
 * it in and out of a Bundle or SavedStateHandle under the key "shopping_item". toBundle and
 * toSavedStateHandle write the item, and the companion's fromBundle and fromSavedStateHandle read
 * it back and rebuild this class. Each path checks the item's class at runtime to choose between
 * Parcelable and Serializable storage. Each throws when the item is missing, null, or of a type
 * that is neither.
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyrizo.a101.app.data.model.ShoppingHistoryItem
import java.io.Serializable

data class A101PlusShoppingDetailFragmentArgs(
    val shoppingItem: ShoppingHistoryItem
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a class that implements both interfaces is stored as
        // Parcelable. The check is made on the declared class, not on the instance.
        if (Parcelable::class.java.isAssignableFrom(ShoppingHistoryItem::class.java)) {
            result.putParcelable("shopping_item", this.shoppingItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShoppingHistoryItem::class.java)) {
            result.putSerializable("shopping_item", this.shoppingItem as Serializable)
        } else {
            // If neither interface applies, no bundle is returned and the caller gets
            // UnsupportedOperationException.
            throw UnsupportedOperationException(ShoppingHistoryItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ShoppingHistoryItem::class.java)) {
            // This makes the same storage choice as toBundle, so a handle built here can be read
            // back through fromSavedStateHandle.
            result.set("shopping_item", this.shoppingItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShoppingHistoryItem::class.java)) {
            result.set("shopping_item", this.shoppingItem as Serializable)
        } else {
            throw UnsupportedOperationException(ShoppingHistoryItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): A101PlusShoppingDetailFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the stored item with this app's
            // classes before get is called.
            bundle.classLoader = A101PlusShoppingDetailFragmentArgs::class.java.classLoader
            val __shoppingItem : ShoppingHistoryItem?
            if (bundle.containsKey("shopping_item")) {
                // Both storage forms are read back the same way, with a cast, because get returns
                // whatever object was stored.
                if (Parcelable::class.java.isAssignableFrom(ShoppingHistoryItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShoppingHistoryItem::class.java)) {
                    __shoppingItem = bundle.get("shopping_item") as ShoppingHistoryItem?
                } else {
                    throw UnsupportedOperationException(ShoppingHistoryItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, which keeps shoppingItem
                // non-null.
                if (__shoppingItem == null) {
                    throw IllegalArgumentException("Argument \"shopping_item\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key is also an error, because there is no default value to fall back
                // on.
                throw IllegalArgumentException("Required argument \"shopping_item\" is missing and does not have an android:defaultValue")
            }
            return A101PlusShoppingDetailFragmentArgs(__shoppingItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): A101PlusShoppingDetailFragmentArgs {
            // Unlike fromBundle, this sets no class loader; the handle's getter returns the stored
            // value with its type inferred from the declaration.
            val __shoppingItem : ShoppingHistoryItem?
            if (savedStateHandle.contains("shopping_item")) {
                if (Parcelable::class.java.isAssignableFrom(ShoppingHistoryItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShoppingHistoryItem::class.java)) {
                    __shoppingItem = savedStateHandle["shopping_item"]
                } else {
                    throw UnsupportedOperationException(ShoppingHistoryItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__shoppingItem == null) {
                    throw IllegalArgumentException("Argument \"shopping_item\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shopping_item\" is missing and does not have an android:defaultValue")
            }
            return A101PlusShoppingDetailFragmentArgs(__shoppingItem)
        }
    }
}
