/*
 * Carries one CampaignItem as the only argument of the navigation action from home to the step
 * campaign detail screen. Equality, hashing and toString are all based on that item.
 */
package com.cyrizo.a101.app.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.CampaignItem
import java.io.Serializable

class ActionHomeFragmentToStepCampaignDetailFragiment(
    val campaignItem: CampaignItem
) : NavDirections {
    override val actionId = R.id.action_home_fragment_to_stepCampaignDetailFragiment
    /**
     * Each access makes a new Bundle with the item under the key campaignItem. The item is stored
     * as Parcelable when CampaignItem implements it, otherwise as Serializable, and the getter
     * throws UnsupportedOperationException when neither fits.
     */
    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CampaignItem::class.java)) {
                result.putParcelable("campaignItem", this.campaignItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CampaignItem::class.java)) {
                result.putSerializable("campaignItem", this.campaignItem as Serializable)
            } else {
                throw UnsupportedOperationException(
                    CampaignItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so a subclass instance holding the same item still
        // compares unequal.
        if (other?.javaClass != javaClass) return false
        other as ActionHomeFragmentToStepCampaignDetailFragiment
        if (this.campaignItem != other.campaignItem) return false
        return true
    }

    override fun hashCode(): Int {
        var result = campaignItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionHomeFragmentToStepCampaignDetailFragiment(campaignItem=$campaignItem)"
    }
}
