/*
 * Carries the single isFromNav flag for the transaction history screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "isFromNav". Both read paths fall back to false
 * when the key is missing. Both write paths always store the key, so a round trip keeps the value.
 */
package com.cyrizo.a101.app.ui.profile.transactions.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class A101PlusTransactionHistoryFragmentArgs(
    val isFromNav : Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromNav", this.isFromNav)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isFromNav"] = this.isFromNav
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): A101PlusTransactionHistoryFragmentArgs {
            bundle.setClassLoader(A101PlusTransactionHistoryFragmentArgs::class.java.classLoader)
            val __fromNav : Boolean
            if (bundle.containsKey("isFromNav")) {
                __fromNav = bundle.getBoolean("isFromNav")
            } else {
                __fromNav = false
            }
            return A101PlusTransactionHistoryFragmentArgs(__fromNav)
            }

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                A101PlusTransactionHistoryFragmentArgs {
            val __fromNav : Boolean?
            if (savedStateHandle.contains("isFromNav")) {
                __fromNav = savedStateHandle["isFromNav"]
                if (__fromNav == null) {
                    throw IllegalArgumentException("Argument \"isFromNav\" of type boolean does not support null values")
                }
            } else {
                __fromNav = false
            }
            return A101PlusTransactionHistoryFragmentArgs(__fromNav)
        }
    }
}
