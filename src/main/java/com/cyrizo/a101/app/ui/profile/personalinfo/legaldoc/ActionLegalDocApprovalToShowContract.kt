/*
 * Holds the four arguments for navigating from the legal document approval screen to the contract
 * screen, and packs them into a Bundle whose keys the destination must read under the same names.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.utils.ConsentType
import java.io.Serializable

public data class ActionLegalDocApprovalToShowContract(
  public val contractType: ConsentType,
  public val showOkButton: Boolean,
  public val participation: String,
  public val fromDeleteAccountWarning: Boolean,
) : NavDirections {
  public override val actionId: Int =
    R.id.action_legal_doc_approval_to_show_contract

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on every read of arguments.
      val result = Bundle()
      result.putBoolean("show_ok_button", this.showOkButton)
      result.putString("participation", this.participation)
      // The check is on the ConsentType class, not the value, so every call takes the same branch;
      // if ConsentType is neither Parcelable nor Serializable, reading arguments throws.
      if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
        result.putParcelable("contract_type", this.contractType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
        result.putSerializable("contract_type", this.contractType as Serializable)
      } else {
        throw UnsupportedOperationException(ConsentType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("fromDeleteAccountWarning", this.fromDeleteAccountWarning)
      return result
    }
}
