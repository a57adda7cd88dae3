/*
 * Pairs a key with untyped parcelable values, so values must be a type that Parcel can write at
 * runtime.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class PersonaParam(
    val key: String?,
    val values: @RawValue Any?
) : Parcelable
