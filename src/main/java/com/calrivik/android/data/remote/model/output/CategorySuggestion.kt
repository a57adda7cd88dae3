/*
 * Parcelable suggestion whose id and name are both nullable, so either may be absent.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategorySuggestion(
    val id: String?,
    val name: String?
) : Parcelable
