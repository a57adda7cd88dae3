/*
 * Holds the account record that Gson reads from JSON, each property bound to the key in its
 * SerializedName. Parcelize makes it Parcelable, so it can be put in a Bundle or Intent.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves its
 * property null. A Boolean flag such as hasWallet therefore has three states, and callers must
 * treat null apart from false. With all defaults, Kotlin also emits a no-argument constructor.
 */
@Parcelize
data class AccountResponsePayload(
    @SerializedName("id") val id: String? = null,
    @SerializedName("cdhCode") val cdhCode: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("surname") val surname: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("birthDate") val birthDate: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("profileImageUrl") val profileImageUrl: String? = null,
    @SerializedName("isNewUser") val isNewUser: Boolean? = null,
    @SerializedName("hasWallet") val hasWallet: Boolean? = null,
    @SerializedName("hasHadiMembership") val hasHadiMembership: Boolean? = null,
    @SerializedName("blackListedUser") val blackListedUser: Boolean? = null,
    @SerializedName("isCustomerContractUpdateNecessary") val isCustomerContractUpdateNecessary: Boolean? = null,
    @SerializedName("approveUserMatchingPermission") val approveUserMatchingPermission: Boolean? = null,
    @SerializedName("userMatchingPopupDisplayDate") val userMatchingPopupDisplayDate: String? = null,
    @SerializedName("approveSmsPermission") val approveSmsPermission: Boolean? = null,
    @SerializedName("approveEmailPermission") val approveEmailPermission: Boolean? = null,
    @SerializedName("approveCallPermission") val approveCallPermission: Boolean? = null,
    @SerializedName("approveMembershipPermission") val approveMembershipPermission: Boolean? = null,
    @SerializedName("approveTomPermission") val approveTomPermission: Boolean? = null,
) : Parcelable
