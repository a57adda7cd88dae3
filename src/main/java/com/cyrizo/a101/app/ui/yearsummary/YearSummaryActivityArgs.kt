/*
 * Carries the year summary payload between navigation and the activity under the key
 * "yearSummary". The payload can be written to a Bundle or a SavedStateHandle and read back from
 * either. The storage form depends on the payload's class, not on the runtime instance. Parcelable
 * is chosen if the class implements it, then Serializable. A class implementing neither makes
 * every method throw UnsupportedOperationException. Reading requires the key to be present and its
 * value to be non-null; otherwise IllegalArgumentException is thrown.
 */
package com.cyrizo.a101.app.ui.yearsummary

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import java.io.Serializable

data class YearSummaryActivityArgs(
    val yearSummary: YearSummaryPayload
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(YearSummaryPayload::class.java)) {
            result.putParcelable("yearSummary", this.yearSummary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(YearSummaryPayload::class.java)) {
            result.putSerializable("yearSummary", this.yearSummary as Serializable)
        } else {
            throw UnsupportedOperationException(YearSummaryPayload::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type choice as toBundle, but stores the object in a fresh SavedStateHandle
     * instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(YearSummaryPayload::class.java)) {
            result.set("yearSummary", this.yearSummary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(YearSummaryPayload::class.java)) {
            result.set("yearSummary", this.yearSummary as Serializable)
        } else {
            throw UnsupportedOperationException(YearSummaryPayload::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
                /**
                 * JvmStatic makes this a real static method, which the androidx navArgs delegate
                 * finds and calls by reflection.
                 */
                @JvmStatic
        fun fromBundle(bundle: Bundle): YearSummaryActivityArgs {
            // Gives the bundle this app's class loader so it can rebuild the payload class when
            // unparcelling.
            bundle.setClassLoader(YearSummaryActivityArgs::class.java.classLoader)
            val __yearSummary : YearSummaryPayload?
            if (bundle.containsKey("yearSummary")) {
                if (Parcelable::class.java.isAssignableFrom(YearSummaryPayload::class.java) ||
                        Serializable::class.java.isAssignableFrom(YearSummaryPayload::class.java)) {
                    // The cast is to a nullable type, so a null stored value reaches the check
                    // below. A value of another type throws ClassCastException.
                    __yearSummary = bundle.get("yearSummary") as YearSummaryPayload?
                } else {
                    throw UnsupportedOperationException(YearSummaryPayload::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here, separately from a missing key.
                if (__yearSummary == null) {
                    throw IllegalArgumentException("Argument \"yearSummary\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists for this argument, so a bundle without the key can't produce
                // args.
                throw IllegalArgumentException("Required argument \"yearSummary\" is missing and does not have an android:defaultValue")
            }
            return YearSummaryActivityArgs(__yearSummary)
        }

                @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                YearSummaryActivityArgs {
            val __yearSummary : YearSummaryPayload?
            if (savedStateHandle.contains("yearSummary")) {
                if (Parcelable::class.java.isAssignableFrom(YearSummaryPayload::class.java) ||
                        Serializable::class.java.isAssignableFrom(YearSummaryPayload::class.java)) {
                    // Reads the stored object directly, without the class loader step that
                    // fromBundle needs.
                    __yearSummary = savedStateHandle["yearSummary"]
                } else {
                    throw UnsupportedOperationException(YearSummaryPayload::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__yearSummary == null) {
                    throw IllegalArgumentException("Argument \"yearSummary\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"yearSummary\" is missing and does not have an android:defaultValue")
            }
            return YearSummaryActivityArgs(__yearSummary)
        }
    }
}
