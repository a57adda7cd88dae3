/*
 * Navigation action carrying a ConsentType and a participation string to the contract screen. Each
 * read of arguments builds a new Bundle.
 */
package com.cyrizo.a101.app.ui.profile.settings.legaltext

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.utils.ConsentType
import java.io.Serializable

public data class ActionLegalTextToShowContract(
  public val contractType: ConsentType,
  public val participation: String = ""
) : NavDirections {
  /**
   * Identifies the navigation graph action that this direction triggers.
   */
  public override val actionId: Int = R.id.action_legal_text_to_show_contract

  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      result.putString("participation", this.participation)
      // contract_type is stored as Parcelable if ConsentType implements it, and otherwise as
      // Serializable, which every Kotlin enum is. A type that is neither makes reading arguments
      // throw.
      if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
        result.putParcelable("contract_type", this.contractType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
        result.putSerializable("contract_type", this.contractType as Serializable)
      } else {
        throw UnsupportedOperationException(ConsentType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
