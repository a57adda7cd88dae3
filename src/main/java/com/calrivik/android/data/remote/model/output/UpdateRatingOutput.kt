/*
 * Holds one nullable string field, s, as a parcelable BaseOutput.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateRatingOutput(
    val s: String?
) : BaseOutput(), Parcelable
