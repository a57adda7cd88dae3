/*
 * Holds a user's profile fields, permissions, flags, address lists, favorites and orders. Every
 * field is nullable and defaults to null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPublicStateOutput(
    val firstName: String? = null,
    val lastName: String? = null,
    val msisdn: String? = null,
    val email: String? = null,
    val birthdate: String? = null,
    val gender: String? = null,
    val permissions: ContractPermission? = null,
    val isEmailValid: Boolean? = null,
    val isMigrated: Boolean? = null,
    val addresses: List<AddressOutput>? = null,
    val migratedAddresses: List<AddressOutput>? = null,
    val favorites: List<Favorite>? = null,
    val orders: List<Order>? = null,
    val lastOrderAddress: AddressOutput? = null
) : BaseOutput(), Parcelable
