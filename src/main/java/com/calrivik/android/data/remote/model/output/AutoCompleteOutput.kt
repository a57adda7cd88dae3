/*
 * Wraps a nullable list of autocomplete results so the list can be parcelled between Android
 * components.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoCompleteOutput(
    val results: List<AutoCompleteResult>? = null
) : Parcelable
