/*
 * Packs the account-deletion reason chosen on the reason list, plus an optional free-text
 * description, into a navigation action toward the OTP screen. The navigation component reads
 * actionId to pick the destination and arguments for the bundle handed to that screen.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasonlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.RemoveAccountOption
import java.io.Serializable

data class ActionToDeleteAccountOtpDirections(
    val selectedOption: RemoveAccountOption?,
    val reasonDescription: String?
) : NavDirections {
    override val actionId: Int =
        R.id.action_reasonListFragment_to_deleteAccountOtpFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks only at the declared class, so every call takes the same branch, and
            // a null option is still written under its key so the receiving screen finds the key
            // present.
            if (Parcelable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
                if (selectedOption == null) {
                    result.putParcelable("selectedOption", null as RemoveAccountOption?)
                } else {
                    result.putParcelable("selectedOption", selectedOption as Parcelable)
                }
            } else if (Serializable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
                if (selectedOption == null) {
                    result.putSerializable("selectedOption", null as Serializable?)
                } else {
                    result.putSerializable("selectedOption", selectedOption as Serializable)
                }
            } else {
                throw UnsupportedOperationException(RemoveAccountOption::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Written even when null, so a missing description arrives as a present key with no
            // value.
            result.putString("reasonDescription", reasonDescription)
            return result
        }

    override fun toString(): String {
        return "ActionReasonListFragmentToDeleteAccountOtpFragment(selectedOption=" + selectedOption +
                ", reasonDescription=" + reasonDescription + ")"
    }
}
