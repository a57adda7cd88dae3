/*
 * Navigation action to the show-contract destination that carries four values. The navigation
 * component reads actionId to pick the target and reads arguments to build the destination's
 * Bundle, which is rebuilt on each read.
 */
package com.cyrizo.a101.app.ui.hadilegaltext

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.utils.ConsentType
import java.io.Serializable

 data class ActionHadiLegalTextToShowContract(
    val contractType: ConsentType,
    val showOkButton: Boolean,
    val participation: String,
    val fromDeleteAccountWarning: Boolean
): NavDirections {
    override val actionId: Int
        get() = R.id.action_hadi_legal_text_to_show_contract

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("show_ok_button", showOkButton)
            result.putString("participation", participation)
            // The branch is chosen from the ConsentType class, not the instance, so it is the same
            // on every read; if ConsentType is neither Parcelable nor Serializable, every read of
            // arguments throws.
            if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
                result.putParcelable("contract_type", contractType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
                result.putSerializable("contract_type", contractType as Serializable)
            } else {
                throw UnsupportedOperationException(ConsentType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This key is camelCase unlike the other three, and the receiving side must read it
            // with the same spelling.
            result.putBoolean("fromDeleteAccountWarning", fromDeleteAccountWarning)
            return result
        }
}
