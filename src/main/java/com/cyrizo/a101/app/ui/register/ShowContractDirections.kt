/*
 * Navigation action from the register complete screen to the contract screen. It carries a consent
 * type and a participation string. It builds the argument bundle for the navigation library and
 * defines value equality over both fields.
 */
package com.cyrizo.a101.app.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.utils.ConsentType
import java.io.Serializable

public class ActionRegisterCompleteFragmentToShowContractFragment(
    public val contractType: ConsentType,
    public val participation: String,
) : NavDirections {
    /**
     * Resource id of the navigation-graph action that this direction triggers.
     */
    public override val actionId: Int = R.id.action_registerCompleteFragment_to_show_contract_fragment

    public override val arguments: Bundle
        get() {
            // The participation value is stored under "participation". The consent type is stored
            // under "contract_type", and the type's runtime class decides how it is written.
            val result = Bundle()
            result.putString("participation", this.participation)
            if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
                // Parcelable is checked first. If ConsentType is an enum that does not implement
                // Parcelable, the Serializable branch is taken, because every Java enum is
                // Serializable.
                result.putParcelable("contract_type", this.contractType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
                result.putSerializable("contract_type", this.contractType as Serializable)
            } else {
                // This is reached only when ConsentType is neither Parcelable nor Serializable,
                // and it fails every read of arguments.
                throw UnsupportedOperationException(ConsentType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance with the same fields is still
        // unequal.
        if (other == null || this::class != other::class) return false

        other as ActionRegisterCompleteFragmentToShowContractFragment

        if (contractType != other.contractType) return false
        if (participation != other.participation) return false

        return true
    }

    public override fun hashCode(): Int {
        // This combines the same two fields that equals compares (contractType hash × 31 +
        // participation hash), so equal directions hash equally.
        var result = contractType.hashCode()
        result = 31 * result + participation.hashCode()
        return result
    }

    public override fun toString(): String =
        "ActionRegisterCompleteFragmentToShowContractFragment(contractType=$contractType, participation=$participation)"
}
