/*
 * Carries the four navigation arguments of the contract dialog and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle, so a key renamed in a writer must also be
 * renamed in its reader. Only contract_type is required when reading. The other three fall back to
 * the constructor defaults: false, an empty string and false.
 */
package com.cyrizo.a101.app.ui.showcontract

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyrizo.a101.app.utils.ConsentType
import java.io.Serializable

/**
 * contractType has no default, so every construction and both readers must supply it. The other
 * defaults are the same values the readers use when a key is absent.
 */
data class A101PlusShowContractDialogFragmentArgs(
    val contractType: ConsentType,
    val showOkButton: Boolean = false,
    val participation: String = "",
    val fromDeleteAccountWarning: Boolean = false
) : NavArgs {
    /**
     * Writes each field under its key. contract_type goes in through putParcelable when
     * ConsentType implements Parcelable, and otherwise through putSerializable, which also covers
     * enums because Java enums are Serializable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("show_ok_button", this.showOkButton)
        result.putString("participation", this.participation)
        // The Parcelable test comes first, so a type that implements both interfaces is stored as
        // Parcelable. The check is made on the class, not the instance, so every call takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
            result.putParcelable("contract_type", this.contractType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
            result.putSerializable("contract_type", this.contractType as Serializable)
        } else {
            throw UnsupportedOperationException(ConsentType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromDeleteAccountWarning", this.fromDeleteAccountWarning)
        return result
    }

    /**
     * Mirrors toBundle key for key, so that fromSavedStateHandle can read back what this writes.
     * The handle has a single untyped set, so the Parcelable or Serializable cast only decides the
     * static type that is stored.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("show_ok_button", this.showOkButton)
        result.set("participation", this.participation)
        if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
            result.set("contract_type", this.contractType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
            result.set("contract_type", this.contractType as Serializable)
        } else {
            throw UnsupportedOperationException(ConsentType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("fromDeleteAccountWarning", this.fromDeleteAccountWarning)
        return result
    }

    companion object {
        /**
         * Each key is tested with containsKey before it is read, so an absent key takes its
         * default. For example, a bundle holding only contract_type yields showOkButton false,
         * participation "" and fromDeleteAccountWarning false.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): A101PlusShowContractDialogFragmentArgs {
            // The class loader is set before any read so that a Parcelable contract_type can be
            // unmarshalled with this app's classes.
            bundle.classLoader = A101PlusShowContractDialogFragmentArgs::class.java.classLoader
            val __showOkButton : Boolean
            if (bundle.containsKey("show_ok_button")) {
                __showOkButton = bundle.getBoolean("show_ok_button")
            } else {
                __showOkButton = false
            }
            val __participation : String?
            if (bundle.containsKey("participation")) {
                __participation = bundle.getString("participation")
                // A participation key that is present but holds null is rejected, whereas a
                // missing key becomes the empty string.
                if (__participation == null) {
                    throw IllegalArgumentException("Argument \"participation\" is marked as non-null but was passed a null value.")
                }
            } else {
                __participation = ""
            }
            // This presence check runs before the type check, so an absent contract_type fails
            // with IllegalArgumentException before any value is read.
            if (!bundle.containsKey("contract_type")) {
                throw IllegalArgumentException("Required argument \"contract_type\" is missing and does not have an android:defaultValue")
            }
            val __contractType : ConsentType?
            if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
                // bundle.get returns the stored object untyped, and the nullable cast lets a null
                // value through, which the next check then rejects.
                __contractType = bundle.get("contract_type") as ConsentType?
                if (__contractType == null) {
                    throw IllegalArgumentException("Argument \"contract_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(ConsentType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val __fromDeleteAccountWarning : Boolean
            if (bundle.containsKey("fromDeleteAccountWarning")) {
                __fromDeleteAccountWarning = bundle.getBoolean("fromDeleteAccountWarning")
            } else {
                __fromDeleteAccountWarning = false
            }
            return A101PlusShowContractDialogFragmentArgs(__contractType, __showOkButton,
                __participation, __fromDeleteAccountWarning)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                A101PlusShowContractDialogFragmentArgs {
            // SavedStateHandle returns boxed values, so the Boolean is nullable here. A key that
            // is stored with null throws instead of defaulting, and only an absent key takes the
            // default false.
            val __showOkButton : Boolean?
            if (savedStateHandle.contains("show_ok_button")) {
                __showOkButton = savedStateHandle["show_ok_button"]
                if (__showOkButton == null) {
                    throw IllegalArgumentException("Argument \"show_ok_button\" of type boolean does not support null values")
                }
            } else {
                __showOkButton = false
            }
            val __participation : String?
            if (savedStateHandle.contains("participation")) {
                __participation = savedStateHandle["participation"]
                if (__participation == null) {
                    throw IllegalArgumentException("Argument \"participation\" is marked as non-null but was passed a null value")
                }
            } else {
                __participation = ""
            }
            if (!savedStateHandle.contains("contract_type")) {
                throw IllegalArgumentException("Required argument \"contract_type\" is missing and does not have an android:defaultValue")
            }
            val __contractType : ConsentType?
            if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
                __contractType = savedStateHandle["contract_type"]
                if (__contractType == null) {
                    throw IllegalArgumentException("Argument \"contract_type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw UnsupportedOperationException(ConsentType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This follows the same rule as show_ok_button: a present null throws and an absent
            // key gives false.
            val __fromDeleteAccountWarning : Boolean?
            if (savedStateHandle.contains("fromDeleteAccountWarning")) {
                __fromDeleteAccountWarning = savedStateHandle["fromDeleteAccountWarning"]
                if (__fromDeleteAccountWarning == null) {
                    throw IllegalArgumentException("Argument \"fromDeleteAccountWarning\" of type boolean does not support null values")
                }
            } else {
                __fromDeleteAccountWarning = false
            }
            // Arguments are passed positionally in constructor order, with contractType first, so
            // reordering the constructor parameters would silently swap the two Booleans.
            return A101PlusShowContractDialogFragmentArgs(__contractType, __showOkButton,
                __participation, __fromDeleteAccountWarning)
        }
    }
}
