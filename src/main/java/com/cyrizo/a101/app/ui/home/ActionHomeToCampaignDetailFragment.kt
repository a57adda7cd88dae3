/*
 * Holds a CampaignItem as the argument of the action from home to the campaign detail screen, with
 * equals and hashCode delegating to that item.
 */
package com.cyrizo.a101.app.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.CampaignItem
import java.io.Serializable

class ActionHomeToCampaignDetailFragment(
    val campaignItem: CampaignItem
) : NavDirections {
    override val actionId = R.id.action_home_to_campaignDetailFragment
    /**
     * Builds a new Bundle on each read with the item under campaignItem. The item is written as
     * Parcelable if possible, else as Serializable, and an UnsupportedOperationException is thrown
     * when CampaignItem implements neither.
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
        // This requires the exact same runtime class, not just a compatible type.
        if (other?.javaClass != javaClass) return false
        other as ActionHomeToCampaignDetailFragment
        if (this.campaignItem != other.campaignItem) return false
        return true
    }

    override fun hashCode(): Int {
        var result = campaignItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionHomeToCampaignDetailFragment(campaignItem=$campaignItem)"
    }
}
