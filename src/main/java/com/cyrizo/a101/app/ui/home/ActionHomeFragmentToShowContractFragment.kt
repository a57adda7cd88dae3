/*
 * Packs a contract type and a participation string into the Bundle for the navigation action from
 * the home screen to the contract screen. It also gives the object value equality, so two
 * directions with the same arguments compare and hash alike.
 */
package com.cyrizo.a101.app.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.utils.ConsentType
import java.io.Serializable

class ActionHomeFragmentToShowContractFragment(
    val contractType: ConsentType,
    val participation: String
) : NavDirections {
    override val actionId = R.id.action_home_fragment_to_show_contract_fragment
    /**
     * Each read builds a new Bundle, and participation goes in with putString. The contract type
     * goes in as Parcelable if its class implements that, otherwise as Serializable; a Kotlin enum
     * would take that second branch, since java.lang.Enum implements Serializable. If neither
     * applies, reading throws UnsupportedOperationException.
     */
    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            result.putString("participation", this.participation)
            if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
                result.putParcelable("contract_type", this.contractType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
                result.putSerializable("contract_type", this.contractType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ConsentType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance of a subclass is never equal to this one.
        if (other?.javaClass != javaClass) return false
        other as ActionHomeFragmentToShowContractFragment
        if (this.contractType != other.contractType) return false
        if (this.participation != other.participation) return false
        return true
    }

    override fun hashCode(): Int {
        var result = contractType.hashCode()
        // Folds the two hashes together with the multiplier 31; for example, hashes 2 and 97 give
        // 31*2+97=159.
        result = 31 * result + participation.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionHomeFragmentToShowContractFragment(contractType=$contractType, participation=$participation)"
    }
}
