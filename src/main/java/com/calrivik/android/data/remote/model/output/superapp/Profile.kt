/*
 * Gson-mapped user profile in which every field is nullable, so callers must handle absent names,
 * msisdn, userId, email and the email-validity flag.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("msisdn")
    val msisdn: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("isEmailValid")
    val isEmailValid: Boolean?,
)
