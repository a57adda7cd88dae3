/*
 * Moves the bill screen's single url argument between navigation and the fragment. toBundle and
 * toSavedStateHandle write it under the "url" key, and the two companion readers rebuild the args
 * from either store. The readers throw IllegalArgumentException when the key is absent or holds
 * null.
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the bill screen. "url" is required and must be non-null; it is the key
 * that ShoppingDetailToBillNavDirections writes.
 */
data class A101PlusBillFragmentArgs(
    val url: String
) : NavArgs {
    /**
     * fromBundle reads this bundle back, so both must use the same key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): A101PlusBillFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its values with this
            // app's classes.
            bundle.classLoader = A101PlusBillFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // A key that is present but null is rejected apart from a missing key, so the two
                // messages tell the cases apart.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return A101PlusBillFragmentArgs(__url)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): A101PlusBillFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return A101PlusBillFragmentArgs(__url)
        }
    }
}
