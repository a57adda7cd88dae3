/*
 * Holds this fragment's single navigation argument, a category id string stored under
 * "faq_category_id" and defaulting to empty. It converts to and from both Bundle and
 * SavedStateHandle using that same key. A missing key yields the empty default, while a key that
 * is present with a null value is rejected.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class A101PlusHelpAndSupportFragmentArgs(
    val faqCategoryId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("faq_category_id", this.faqCategoryId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("faq_category_id", this.faqCategoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): A101PlusHelpAndSupportFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = A101PlusHelpAndSupportFragmentArgs::class.java.classLoader
            val __faqCategoryId : String
            // An absent key falls back to "", but a present null throws IllegalArgumentException.
            if (bundle.containsKey("faq_category_id")) {
                __faqCategoryId = bundle.getString("faq_category_id") ?:
                        throw IllegalArgumentException("Argument \"faq_category_id\" is marked as non-null but was passed a null value.")
            } else {
                __faqCategoryId = ""
            }
            return A101PlusHelpAndSupportFragmentArgs(__faqCategoryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                A101PlusHelpAndSupportFragmentArgs {
            // The value is nullable only because SavedStateHandle reads return nullable values,
            // and every branch either assigns a non-null value or throws, so the !! below cannot
            // fail.
            val __faqCategoryId : String?
            if (savedStateHandle.contains("faq_category_id")) {
                __faqCategoryId = savedStateHandle["faq_category_id"]
                if (__faqCategoryId == null) {
                    throw IllegalArgumentException("Argument \"faq_category_id\" is marked as non-null but was passed a null value")
                }
            } else {
                __faqCategoryId = ""
            }
            return A101PlusHelpAndSupportFragmentArgs(__faqCategoryId!!)
        }
    }
}
