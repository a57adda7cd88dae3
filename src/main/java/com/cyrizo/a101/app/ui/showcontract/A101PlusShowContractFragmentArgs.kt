/*
 * Converts the arguments of the show-contract screen between a typed object and the two key-value
 * stores that navigation uses, a Bundle and a SavedStateHandle. Each store holds a required
 * ConsentType under "contract_type" and an optional String under "participation". The to-methods
 * write both keys, and the matching from-methods read them back. When read back, a missing
 * participation becomes an empty string, while a missing contract_type, or a null value under
 * either key, throws IllegalArgumentException.
 */
package com.cyrizo.a101.app.ui.showcontract

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyrizo.a101.app.utils.ConsentType
import java.io.Serializable

/**
 * Immutable pair of screen arguments whose participation defaults to an empty string when the
 * caller omits it.
 */
data class A101PlusShowContractFragmentArgs(
    val contractType: ConsentType,
    val participation: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("participation", this.participation)
        // Parcelable is checked before Serializable, so a type that is both is stored as
        // Parcelable. An enum would take the Serializable branch, since every Java enum is
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
            result.putParcelable("contract_type", this.contractType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
            result.putSerializable("contract_type", this.contractType as Serializable)
        } else {
            throw UnsupportedOperationException(ConsentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("participation", this.participation)
        // Uses the same Parcelable-then-Serializable order as toBundle, so both stores hold the
        // value in the same form.
        if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
            result.set("contract_type", this.contractType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
            result.set("contract_type", this.contractType as Serializable)
        } else {
            throw UnsupportedOperationException(ConsentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): A101PlusShowContractFragmentArgs {
            // Setting the class loader lets the bundle unparcel app-defined Parcelable classes
            // when it reads contract_type.
            bundle.classLoader = A101PlusShowContractFragmentArgs::class.java.classLoader
            val __participation : String?
            if (bundle.containsKey("participation")) {
                __participation = bundle.getString("participation")
                if (__participation == null) {
                    throw IllegalArgumentException("Argument \"participation\" is marked as non-null but was passed a null value.")
                }
            } else {
                __participation = ""
            }
            // contract_type has no default, so its absence is rejected before any type dispatch.
            if (!bundle.containsKey("contract_type")) {
                throw IllegalArgumentException("Required argument \"contract_type\" is missing and does not have an android:defaultValue")
            }
            val __contractType : ConsentType?
            if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java) || Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
                // The untyped get returns whichever form was stored, Parcelable or Serializable,
                // and the cast restores ConsentType. A value of another class under this key would
                // fail here with ClassCastException.
                __contractType = bundle.get("contract_type") as ConsentType?
                if (__contractType == null) {
                    throw IllegalArgumentException("Argument \"contract_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(ConsentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return A101PlusShowContractFragmentArgs(__contractType, __participation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                A101PlusShowContractFragmentArgs {
            val __participation : String?
            if (savedStateHandle.contains("participation")) {
                // The value type is taken from the declared String? of the local rather than from
                // the stored value.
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
            // The constructor takes contractType first, which is the reverse of the order in which
            // the keys are read.
            return A101PlusShowContractFragmentArgs(__contractType, __participation)
        }
    }
}
