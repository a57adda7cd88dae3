/*
 * Builds the navigation action from the reason list to the reason-description screen, carrying
 * only the chosen removal option. The option goes into the bundle as Parcelable or Serializable,
 * depending on how RemoveAccountOption is declared, in the same way as the OTP action.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasonlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.RemoveAccountOption
import java.io.Serializable

data class ActionToReasonDescriptionDirections(
    val option: RemoveAccountOption?
) : NavDirections {
    override val actionId: Int =
        R.id.action_reasonListFragment_to_reasonDescriptionFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The interface the class implements decides the put call; if it implements neither,
            // reading arguments throws instead of returning a bundle without the option.
            if (Parcelable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
                if (option == null) {
                    result.putParcelable("option", null as RemoveAccountOption?)
                } else {
                    result.putParcelable("option", option as Parcelable)
                }
            } else if (Serializable::class.java.isAssignableFrom(RemoveAccountOption::class.java)) {
                if (option == null) {
                    result.putSerializable("option", null as Serializable?)
                } else {
                    result.putSerializable("option", option as Serializable)
                }
            } else {
                throw UnsupportedOperationException(RemoveAccountOption::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String {
        return "ActionReasonListFragmentToReasonDescriptionFragment(option=" + option + ")"
    }
}
