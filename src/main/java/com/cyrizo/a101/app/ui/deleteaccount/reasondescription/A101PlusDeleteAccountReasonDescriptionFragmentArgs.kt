/*
 * Carries the single removal option into the reason-description screen and converts it to and from
 * a Bundle or SavedStateHandle under the key "option". Each conversion checks at runtime whether
 * RemoveAccountOption is Parcelable or Serializable and picks the matching put call. If the type
 * is neither, the conversion throws UnsupportedOperationException. Reading requires the key to be
 * present, though the stored value itself may be null.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasondescription

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyrizo.a101.app.data.model.RemoveAccountOption
import java.io.Serializable

data class A101PlusDeleteAccountReasonDescriptionFragmentArgs(
  val option: RemoveAccountOption?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable;
    // the nullable cast keeps a null option as a null entry.
    if (Parcelable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
      result.putParcelable("option", this.option as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
      result.putSerializable("option", this.option as Serializable?)
    } else {
      throw UnsupportedOperationException(RemoveAccountOption::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
      result.set("option", this.option as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
      result.set("option", this.option as Serializable?)
    } else {
      throw UnsupportedOperationException(RemoveAccountOption::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): A101PlusDeleteAccountReasonDescriptionFragmentArgs {
      // Set before reading so a Parcelable option can be rebuilt using this class's loader instead
      // of the default one.
      bundle.setClassLoader(A101PlusDeleteAccountReasonDescriptionFragmentArgs::class.java.classLoader)
      val __option : RemoveAccountOption?
      if (bundle.containsKey("option")) {
        if (Parcelable::class.java.isAssignableFrom(RemoveAccountOption::class.java) ||
            Serializable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
          // Both supported kinds are read back with the untyped get and a cast, so a stored value
          // of another type fails here with ClassCastException.
          __option = bundle.get("option") as RemoveAccountOption?
        } else {
          throw UnsupportedOperationException(RemoveAccountOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
      }
      return A101PlusDeleteAccountReasonDescriptionFragmentArgs(__option)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        A101PlusDeleteAccountReasonDescriptionFragmentArgs {
      val __option : RemoveAccountOption?
      if (savedStateHandle.contains("option")) {
        if (Parcelable::class.java.isAssignableFrom(RemoveAccountOption::class.java) ||
            Serializable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
          // Unlike the Bundle path, no class loader is set here; the value is taken as it was
          // stored in the handle.
          __option = savedStateHandle.get<RemoveAccountOption?>("option")
        } else {
          throw UnsupportedOperationException(RemoveAccountOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
      }
      return A101PlusDeleteAccountReasonDescriptionFragmentArgs(__option)
    }
  }
}
