/*
 * Holds the single required string argument "productItems" and converts it to and from a Bundle or
 * a SavedStateHandle under that same key. Both readers throw IllegalArgumentException when the key
 * is absent or maps to null, so any instance they return carries a non-null string.
 */
package com.cyrizo.a101.app.ui.product

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class A101PlusMepProductDetailFragmentArgs(
  val productItems: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productItems", this.productItems)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("productItems", this.productItems)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): A101PlusMepProductDetailFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(A101PlusMepProductDetailFragmentArgs::class.java.classLoader)
      val __productItems : String?
      if (bundle.containsKey("productItems")) {
        __productItems = bundle.getString("productItems")
        if (__productItems == null) {
          throw IllegalArgumentException("Argument \"productItems\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productItems\" is missing and does not have an android:defaultValue")
      }
      return A101PlusMepProductDetailFragmentArgs(__productItems)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): A101PlusMepProductDetailFragmentArgs {
      val __productItems : String?
      if (savedStateHandle.contains("productItems")) {
        // The stored value is read without a type check, so a non-string under this key is not
        // caught by the null test below.
        __productItems = savedStateHandle["productItems"]
        if (__productItems == null) {
          throw IllegalArgumentException("Argument \"productItems\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productItems\" is missing and does not have an android:defaultValue")
      }
      return A101PlusMepProductDetailFragmentArgs(__productItems)
    }
  }
}
