/*
 * Describes the navigation action from the reason description screen to the OTP screen, carrying
 * the chosen option and the typed description. The arguments getter builds a new Bundle on each
 * read, and equals and hashCode compare both values, so two directions with the same arguments are
 * equal.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasondescription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.RemoveAccountOption
import java.io.Serializable

public class ReasonDescriptionToOtpDirections(
    public val selectedOption: RemoveAccountOption?,
    public val reasonDescription: String?,
) : NavDirections {
    public override val actionId: Int =
        R.id.action_reasonDescriptionFragment_to_deleteAccountOtpFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the RemoveAccountOption class, not the value, so a null
            // selectedOption still takes the Parcelable or Serializable branch and is stored as
            // null.
            if (Parcelable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
                result.putParcelable("selectedOption", this.selectedOption)
            } else if (Serializable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
                result.putSerializable("selectedOption", this.selectedOption as
                        Serializable?)
            } else {
                // Reached only if RemoveAccountOption implements neither interface, and then every
                // read of arguments throws.
                throw UnsupportedOperationException(RemoveAccountOption::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("reasonDescription", this.reasonDescription)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReasonDescriptionToOtpDirections) return false
        if (selectedOption != other.selectedOption) return false
        if (reasonDescription != other.reasonDescription) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = selectedOption?.hashCode() ?: 0
        // A null field counts as 0, so with both fields null the hash is 31 * 0 + 0 = 0.
        result = 31 * result + (reasonDescription?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "ActionReasonDescriptionFragmentToDeleteAccountOtpFragment(selectedOption=$selectedOption, reasonDescription=$reasonDescription)"
    }
}
