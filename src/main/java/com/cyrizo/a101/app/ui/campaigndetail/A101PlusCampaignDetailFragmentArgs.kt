/*
 * Moves the one required navigation argument, a CampaignItem, between a typed object and a Bundle
 * or SavedStateHandle, always under the key "campaignItem", so all four methods must keep that key
 * identical. Writing stores the item as Parcelable when CampaignItem implements it, else as
 * Serializable, else throws UnsupportedOperationException. Reading runs the same type check, then
 * throws IllegalArgumentException when the key is missing or holds null.
 */
package com.cyrizo.a101.app.ui.campaigndetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyrizo.a101.app.data.model.CampaignItem
import java.io.Serializable

data class A101PlusCampaignDetailFragmentArgs(
  val campaignItem: CampaignItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on CampaignItem's class, not on the instance, so every call takes the same
    // branch, and Parcelable wins when both interfaces apply.
    if (Parcelable::class.java.isAssignableFrom(CampaignItem::class.java)) {
      result.putParcelable("campaignItem", this.campaignItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CampaignItem::class.java)) {
      result.putSerializable("campaignItem", this.campaignItem as Serializable)
    } else {
      throw UnsupportedOperationException(CampaignItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CampaignItem::class.java)) {
      result.set("campaignItem", this.campaignItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CampaignItem::class.java)) {
      result.set("campaignItem", this.campaignItem as Serializable)
    } else {
      throw UnsupportedOperationException(CampaignItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): A101PlusCampaignDetailFragmentArgs {
      // Sets the class loader first so that unparcelling the stored item uses this app's class
      // loader.
      bundle.setClassLoader(A101PlusCampaignDetailFragmentArgs::class.java.classLoader)
      val __campaignItem : CampaignItem?
      if (bundle.containsKey("campaignItem")) {
        if (Parcelable::class.java.isAssignableFrom(CampaignItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CampaignItem::class.java)) {
          __campaignItem = bundle.get("campaignItem") as CampaignItem?
        } else {
          throw UnsupportedOperationException(CampaignItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected apart from a missing key, so the
        // constructor only ever receives a non-null item.
        if (__campaignItem == null) {
          throw IllegalArgumentException("Argument \"campaignItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"campaignItem\" is missing and does not have an android:defaultValue")
      }
      return A101PlusCampaignDetailFragmentArgs(__campaignItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        A101PlusCampaignDetailFragmentArgs {
      val __campaignItem : CampaignItem?
      if (savedStateHandle.contains("campaignItem")) {
        if (Parcelable::class.java.isAssignableFrom(CampaignItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CampaignItem::class.java)) {
          // Unlike fromBundle, no class loader is set here; get returns whatever object was stored
          // under the key.
          __campaignItem = savedStateHandle.get<CampaignItem?>("campaignItem")
        } else {
          throw UnsupportedOperationException(CampaignItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__campaignItem == null) {
          throw IllegalArgumentException("Argument \"campaignItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"campaignItem\" is missing and does not have an android:defaultValue")
      }
      return A101PlusCampaignDetailFragmentArgs(__campaignItem)
    }
  }
}
