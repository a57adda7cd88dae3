/*
 * A smaller, read-only set of identity fields, made Parcelable by Parcelize, where all three
 * default to null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdentityInfoInsurance(
    val tckn: String? = null,
    val birthDate: String? = null,
    val taxNo: String? = null,
) : Parcelable
