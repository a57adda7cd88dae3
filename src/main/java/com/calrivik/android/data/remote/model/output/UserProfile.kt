/*
 * Holds the user's profile, with every field nullable and null by default.
 * toPersonaProfileSetRequest copies it, sending msisdn as phone and birthdate as birthday.
 */
package com.calrivik.android.data.remote.model.output

data class UserProfile(
    val firstName: String? = null,
    val lastName: String? = null,
    val msisdn: String? = null,
    val email: String? = null,
    val birthdate: String? = null,
    val gender: String? = null,
    val permissions: ContractPermission? = null,
    val isEmailValid: Boolean? = null,
    val isMigrated: Boolean? = null
)
