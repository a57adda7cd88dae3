/*
 * Holds an optional id and description, both defaulting to null when omitted.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoCompleteResult(
    val id: String? = null,

    val description: String? = null
) : Parcelable
