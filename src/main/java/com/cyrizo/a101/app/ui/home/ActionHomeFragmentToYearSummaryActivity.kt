/*
 * Wraps a YearSummaryPayload for the navigation action from home to the year summary activity. The
 * Bundle, equality and hash all come from that single payload.
 */
package com.cyrizo.a101.app.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import java.io.Serializable

class ActionHomeFragmentToYearSummaryActivity(
    val yearSummary: YearSummaryPayload
) : NavDirections {
    override val actionId = R.id.action_home_fragment_to_yearSummaryActivity
    override val arguments: Bundle
        /**
         * Parcelable is checked before Serializable, so a payload type implementing both is
         * written with putParcelable under yearSummary. A type implementing neither makes this
         * getter throw.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(YearSummaryPayload::class.java)) {
                result.putParcelable("yearSummary", this.yearSummary as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(YearSummaryPayload::class.java)) {
                result.putSerializable("yearSummary", this.yearSummary as Serializable)
            } else {
                throw UnsupportedOperationException(
                    YearSummaryPayload::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as ActionHomeFragmentToYearSummaryActivity
        if (this.yearSummary != other.yearSummary) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is just the payload's own hash, so directions that are equal under equals
        // always hash alike.
        var result = yearSummary.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionHomeFragmentToYearSummaryActivity(yearSummary=$yearSummary)"
    }
}
