/*
 * Holds the single required campaignItem navigation argument and converts it to and from a Bundle
 * or SavedStateHandle under the key "campaignItem". The writers store the value as a Parcelable
 * when CampaignItem implements Parcelable, else as a Serializable, and throw
 * UnsupportedOperationException when it is neither. The readers throw IllegalArgumentException
 * when the key is absent or holds null, so a built instance always has a non-null campaignItem.
 * Values written by toBundle are meant to be read back by fromBundle, and likewise for the
 * SavedStateHandle pair.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyrizo.a101.app.data.model.CampaignItem
import java.io.Serializable

data class A101PlusStepCampaignDetailFragmentArgs(
  val campaignItem: CampaignItem
) : NavArgs {
  /**
   * The casts are decided by a runtime class check rather than the static type, hence the
   * suppressed cast warning.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a CampaignItem implementing both interfaces is always stored
    // as a Parcelable.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CampaignItem::class.java)) {
      // Mirrors toBundle: the same key, the same Parcelable-first choice and the same failure when
      // neither interface applies.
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
    fun fromBundle(bundle: Bundle): A101PlusStepCampaignDetailFragmentArgs {
      // The bundle needs the app's class loader to rebuild the CampaignItem from its parcelled
      // form.
      bundle.classLoader = A101PlusStepCampaignDetailFragmentArgs::class.java.classLoader
      val __campaignItem : CampaignItem?
      if (bundle.containsKey("campaignItem")) {
        if (Parcelable::class.java.isAssignableFrom(CampaignItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CampaignItem::class.java)) {
          // Either stored form comes back as the same object type, so one nullable cast covers
          // both branches.
          __campaignItem = bundle.get("campaignItem") as CampaignItem?
        } else {
          throw UnsupportedOperationException(CampaignItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected as well, because the property is
        // non-null.
        if (__campaignItem == null) {
          throw IllegalArgumentException("Argument \"campaignItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"campaignItem\" is missing and does not have an android:defaultValue")
      }
      return A101PlusStepCampaignDetailFragmentArgs(__campaignItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        A101PlusStepCampaignDetailFragmentArgs {
      // Same checks as fromBundle, but no class loader is set because SavedStateHandle holds the
      // object directly.
      val __campaignItem : CampaignItem?
      if (savedStateHandle.contains("campaignItem")) {
        if (Parcelable::class.java.isAssignableFrom(CampaignItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CampaignItem::class.java)) {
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
      return A101PlusStepCampaignDetailFragmentArgs(__campaignItem)
    }
  }
}
