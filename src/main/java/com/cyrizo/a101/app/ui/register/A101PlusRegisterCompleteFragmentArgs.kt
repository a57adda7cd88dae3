/*
 * Carries the two navigation arguments of the register-complete screen, an optional account
 * payload and a route-QR flag, and converts them to and from a Bundle or a SavedStateHandle under
 * the keys "account_response" and "isRouteQr". The writers pick Parcelable or Serializable storage
 * by checking at runtime which interface AccountResponsePayload implements, and the readers reject
 * a type that implements neither. A missing key falls back to the constructor default, null or
 * false, so an empty Bundle or handle yields the default arguments.
 */
package com.cyrizo.a101.app.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyrizo.a101.app.data.model.AccountResponsePayload
import java.io.Serializable

data class A101PlusRegisterCompleteFragmentArgs(
    val accountResponse: AccountResponsePayload? = null,
    val isRouteQr: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the class, not the value, so a null accountResponse is still written
        // under the key as null; if the class implements neither interface, no payload entry is
        // written at all.
        if (Parcelable::class.java.isAssignableFrom(AccountResponsePayload::class.java)) {
            result.putParcelable("account_response", this.accountResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountResponsePayload::class.java)) {
            result.putSerializable("account_response", this.accountResponse as Serializable?)
        }
        // The flag is always written, even when false, so a reader never sees it missing after
        // this method.
        result.putBoolean("isRouteQr", this.isRouteQr)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AccountResponsePayload::class.java)) {
            result.set("account_response", this.accountResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountResponsePayload::class.java)) {
            result.set("account_response", this.accountResponse as Serializable?)
        }
        result.set("isRouteQr", this.isRouteQr)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): A101PlusRegisterCompleteFragmentArgs {
            // The payload is unparcelled with this class's loader rather than whatever loader the
            // Bundle carried in.
            bundle.classLoader = A101PlusRegisterCompleteFragmentArgs::class.java.classLoader
            // A present key holding null gives null, just like an absent key.
            val accountResponse = if (bundle.containsKey("account_response")) {
                var payload: AccountResponsePayload?
                if (!Parcelable::class.java.isAssignableFrom(AccountResponsePayload::class.java) && !Serializable::class.java.isAssignableFrom(
                        AccountResponsePayload::class.java
                    )
                ) {
                    // Reached only when the key exists, so an absent payload never triggers this
                    // exception even for an unsupported type.
                    throw UnsupportedOperationException(
                        AccountResponsePayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A stored value of another type makes this cast throw ClassCastException.
                payload = bundle.get("account_response") as AccountResponsePayload?
                payload
            } else {
                null
            }
            // With no "isRouteQr" key the flag is false; getBoolean also returns false when the
            // key holds something other than a boolean.
            return A101PlusRegisterCompleteFragmentArgs(
                accountResponse = accountResponse,
                isRouteQr = if (bundle.containsKey("isRouteQr")) bundle.getBoolean("isRouteQr") else false
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): A101PlusRegisterCompleteFragmentArgs {
            // Same rules as fromBundle, except that no class loader is set on the handle.
            val hasAccountResponse = savedStateHandle.contains("account_response")
            val accountResponse = if (hasAccountResponse) {
                var payload: AccountResponsePayload?
                if (!Parcelable::class.java.isAssignableFrom(AccountResponsePayload::class.java) && !Serializable::class.java.isAssignableFrom(
                        AccountResponsePayload::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        AccountResponsePayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                payload = savedStateHandle.get<AccountResponsePayload?>("account_response")
                payload
            } else {
                null
            }

            return A101PlusRegisterCompleteFragmentArgs(
                accountResponse = accountResponse,
                isRouteQr = if (savedStateHandle.contains("isRouteQr")) {
                    // Unlike the Bundle path, a key that is present but holds null throws here
                    // instead of becoming false.
                    val routeQr = savedStateHandle.get<Boolean>("isRouteQr")
                        ?: throw IllegalArgumentException("Argument \"isRouteQr\" of type boolean does not support null values")
                    routeQr
                } else {
                    false
                }
            )
        }
    }
}
