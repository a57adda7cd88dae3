/*
 * Describes navigation to the contract dialog, carrying a consent type, an OK-button flag and a
 * participation string. The arguments getter builds a new Bundle each time it is read, under the
 * keys show_ok_button, participation and contract_type. equals and hashCode use all three fields,
 * so two actions built from equal values compare equal.
 */
package com.cyrizo.a101.app.ui.deleteaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.utils.ConsentType
import java.io.Serializable

class ShowContractDialogAction(
    val contractType: ConsentType,
    val showOkButton: Boolean,
    val participation: String
) : NavDirections {
    /**
     * Fixed for every instance; only the arguments differ between actions.
     */
    override val actionId: Int = R.id.action_deleteAccountStartFragment_to_showContractDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("show_ok_button", this.showOkButton)
            result.putString("participation", this.participation)
            // ConsentType is stored as a Parcelable when its class implements Parcelable,
            // otherwise as a Serializable. Enum classes are Serializable through java.lang.Enum,
            // so the exception is reached only for a type that is neither.
            if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
                result.putParcelable("contract_type", this.contractType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
                    throw UnsupportedOperationException(
                        ConsentType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("contract_type", this.contractType as Serializable)
            }

            return result
        }

    override fun toString(): String {
        return "ActionDeleteAccountStartFragmentToShowContractDialog(contractType=" +
            "$contractType, showOkButton=$showOkButton, participation=$participation)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ShowContractDialogAction) {
            return false
        }

        return when {
            contractType != other.contractType -> false
            showOkButton != other.showOkButton -> false
            participation != other.participation -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = this.contractType.hashCode()
        // The Boolean adds 1 or 0 after each multiply by 31. For example, a contractType hash of 5
        // with the flag true gives 31*5+1 = 156 before participation is mixed in.
        result = 31 * result + (if (this.showOkButton) 1 else 0)
        result = 31 * result + this.participation.hashCode()
        return result
    }
}
