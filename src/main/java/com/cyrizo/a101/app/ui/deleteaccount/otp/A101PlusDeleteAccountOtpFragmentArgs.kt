/*
 * Carries the two navigation arguments of the delete-account OTP screen, a RemoveAccountOption and
 * a reason text, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "selectedOption" and "reasonDescription". Each from-method reads only the keys its matching
 * to-method writes. Both values may be null, but both keys must be present when read.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyrizo.a101.app.data.model.RemoveAccountOption
import java.io.Serializable

data class A101PlusDeleteAccountOtpFragmentArgs(
    val selectedOption: RemoveAccountOption?,
    val reasonDescription: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage call is chosen at run time from the type of RemoveAccountOption. Parcelable
        // is checked first, so a type implementing both interfaces is stored as a Parcelable, and
        // a null selectedOption is still written under its key.
        if (Parcelable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
            result.putParcelable("selectedOption", this.selectedOption as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
            result.putSerializable("selectedOption", this.selectedOption as Serializable?)
        } else {
            // Reached only when RemoveAccountOption implements neither interface, so nothing is
            // written for either key.
            throw UnsupportedOperationException(
                RemoveAccountOption::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putString("reasonDescription", this.reasonDescription)
        return result
    }

    /**
     * Mirrors toBundle key for key, writing into a new SavedStateHandle that fromSavedStateHandle
     * can read back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
            result.set("selectedOption", this.selectedOption as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
            result.set("selectedOption", this.selectedOption as Serializable?)
        } else {
            throw UnsupportedOperationException(
                RemoveAccountOption::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("reasonDescription", this.reasonDescription)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): A101PlusDeleteAccountOtpFragmentArgs {
            // The class loader is set before any read so that a Parcelable or Serializable
            // selectedOption can be resolved to its class when it is read back.
            bundle.classLoader = A101PlusDeleteAccountOtpFragmentArgs::class.java.classLoader
            val __selectedOption : RemoveAccountOption?
            if (bundle.containsKey("selectedOption")) {
                if (Parcelable::class.java.isAssignableFrom(RemoveAccountOption::class.java) || Serializable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
                    // The nullable cast accepts a stored null, so a key saved with a null value
                    // yields a null selectedOption rather than an error.
                    __selectedOption = bundle.get("selectedOption") as RemoveAccountOption?
                } else {
                    throw UnsupportedOperationException(RemoveAccountOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error even though the property is nullable: the key must
                // exist, while its value may be null.
                throw IllegalArgumentException("Required argument \"selectedOption\" is missing and does not have an android:defaultValue")
            }
            val __reasonDescription : String?
            if (bundle.containsKey("reasonDescription")) {
                // getString returns null both for a stored null and for a non-String value under
                // this key.
                __reasonDescription = bundle.getString("reasonDescription")
            } else {
                throw IllegalArgumentException("Required argument \"reasonDescription\" is missing and does not have an android:defaultValue")
            }
            return A101PlusDeleteAccountOtpFragmentArgs(__selectedOption, __reasonDescription)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): A101PlusDeleteAccountOtpFragmentArgs {
            val __selectedOption : RemoveAccountOption?
            if (savedStateHandle.contains("selectedOption")) {
                if (Parcelable::class.java.isAssignableFrom(RemoveAccountOption::class.java) || Serializable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
                    // Follows the same rule as fromBundle: check that the key exists, then read
                    // its value, which may be null.
                    __selectedOption = savedStateHandle.get<RemoveAccountOption?>("selectedOption")
                } else {
                    throw UnsupportedOperationException(RemoveAccountOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedOption\" is missing and does not have an android:defaultValue")
            }
            val __reasonDescription : String?
            if (savedStateHandle.contains("reasonDescription")) {
                __reasonDescription = savedStateHandle.get<String?>("reasonDescription")
            } else {
                throw IllegalArgumentException("Required argument \"reasonDescription\" is missing and does not have an android:defaultValue")
            }
            return A101PlusDeleteAccountOtpFragmentArgs(__selectedOption, __reasonDescription)
        }
    }
}
