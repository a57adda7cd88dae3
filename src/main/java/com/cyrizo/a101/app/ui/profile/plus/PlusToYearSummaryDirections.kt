/*
 * Navigation action that carries a YearSummaryPayload. The nav controller reads actionId to pick
 * the route and reads arguments for the payload, which is packed into a new Bundle under the key
 * "yearSummary".
 */
package com.cyrizo.a101.app.ui.profile.plus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import java.io.Serializable

/**
 * Action for navigating from A101PlusGladPlusFragment to YearSummaryActivity.
 * 
 * This represents the action_plus_fragment_to_yearSummaryActivity navigation.
 */
class PlusToYearSummaryDirections(
    val yearSummary: YearSummaryPayload
) : NavDirections {
    
    override val actionId: Int
        get() = R.id.action_plus_fragment_to_yearSummaryActivity

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The checks look at the declared class, not the instance, and Parcelable is tested
            // first, so a type that is both is stored as a Parcelable. A type that is neither
            // makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(YearSummaryPayload::class.java)) {
                // The class check just above guarantees this cast cannot fail.
                result.putParcelable("yearSummary", yearSummary as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(YearSummaryPayload::class.java)) {
                result.putSerializable("yearSummary", yearSummary as Serializable)
            } else {
                throw UnsupportedOperationException(
                    YearSummaryPayload::class.java.name
                        .plus(" must implement Parcelable or Serializable or must be an Enum.")
                )
            }
            return result
        }

    /**
     * Only yearSummary is compared, so two actions with equal payloads count as equal. hashCode
     * uses the same field to stay consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is PlusToYearSummaryDirections -> false
            yearSummary != other.yearSummary -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return yearSummary.hashCode()
    }

    override fun toString(): String {
        return "ActionPlusFragmentToYearSummaryActivity(yearSummary=$yearSummary)"
    }
}
