/*
 * Parcelable holder of a campaign's id, name and description, each of them nullable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Campaign(
    val id: String?,
    val name: String?,
    val description: String?
) : Parcelable
