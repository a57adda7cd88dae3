/*
 * Describes the navigation from the splash screen to the register screen, carrying an account
 * response and a QR-route flag. The arguments bundle is rebuilt on each read, and equals, hashCode
 * and toString all use both carried values, so two directions with equal values count as the same.
 */
package com.cyrizo.a101.app.ui.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.AccountResponsePayload
import java.io.Serializable

class ActionSplashToRegisterFragment(
    private val accountResponse: AccountResponsePayload?,
    private val isRouteQr: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_splash_to_registerFragment

    override val arguments: Bundle get() = Bundle().apply {
        // The class checks pick the bundle method at run time; if the payload type is neither
        // Parcelable nor Serializable, no account entry is written and only the flag is stored.
        if (Parcelable::class.java.isAssignableFrom(AccountResponsePayload::class.java)) {
            putParcelable("account_response", accountResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountResponsePayload::class.java)) {
            putSerializable("account_response", accountResponse as Serializable?)
        }
        putBoolean("isRouteQr", isRouteQr)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class.java != ActionSplashToRegisterFragment::class.java) return false

        other as ActionSplashToRegisterFragment

        if (accountResponse != other.accountResponse) return false
        if (isRouteQr != other.isRouteQr) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = accountResponse?.hashCode() ?: 0
        // With a null account and isRouteQr true, the result is 31 * 0 + 1 = 1.
        result = 31 * result + if (isRouteQr) 1 else 0
        return result
    }

    override fun toString(): String = "ActionSplashToRegisterFragment(accountResponse=$accountResponse, isRouteQr=$isRouteQr)"
}
