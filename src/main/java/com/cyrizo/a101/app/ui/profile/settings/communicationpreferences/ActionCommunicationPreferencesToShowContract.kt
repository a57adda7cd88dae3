/*
 * Describes one navigation action by its action id and packs its two arguments into a Bundle each
 * time arguments is read.
 */
package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.utils.ConsentType
import java.io.Serializable

data class ActionCommunicationPreferencesToShowContract(
    val contractType: ConsentType,
    val participation: String
) : NavDirections {
    override val actionId: Int = R.id.action_communication_preferences_to_show_contract

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so two callers never get the same instance.
            val result = Bundle()
            result.putString("participation", participation)
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // Parcelable; if ConsentType is an enum, it takes the Serializable branch, because
            // every Java enum is Serializable.
            if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
                result.putParcelable("contract_type", contractType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
                result.putSerializable("contract_type", contractType as Serializable)
            } else {
                // Reached only when ConsentType implements neither interface, so reading arguments
                // throws instead of returning a Bundle without the contract type.
                throw UnsupportedOperationException(ConsentType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
