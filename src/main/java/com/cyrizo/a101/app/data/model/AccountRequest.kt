/*
 * Holds the account fields sent as a request body; each is nullable with no default, so every
 * caller passes all ten, using null where a value is absent.
 */
package com.cyrizo.a101.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * The last two properties are named without the suffix that their SerializedName keys carry, so
 * the JSON uses the longer keys.
 */
data class AccountRequest(
        @SerializedName("name")
        val name: String?,
        @SerializedName("surname")
        val surname: String?,
        @SerializedName("birthDate")
        val birthDate: String?,
        @SerializedName("gender")
        val gender: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("approveSmsPermission")
        val approveSmsPermission: Boolean?,
        @SerializedName("approveEmailPermission")
        val approveEmailPermission: Boolean?,
        @SerializedName("approveCallPermission")
        val approveCallPermission: Boolean?,
        @SerializedName("approveMembershipPermissionForHadi")
        val approveMembershipPermission: Boolean?,
        @SerializedName("approveTomPermissionForHadi")
        val approveTomPermission: Boolean?
)
