/*
 * Serializes one Boolean, permissionApproved, under the JSON key isApprovedTomPermissionsForHadi.
 */
package com.cyrizo.a101.app.data.model

import com.google.gson.annotations.SerializedName

data class ChangeUserToHadiUserRequest (
    @SerializedName("isApprovedTomPermissionsForHadi")
    val permissionApproved: Boolean
)
