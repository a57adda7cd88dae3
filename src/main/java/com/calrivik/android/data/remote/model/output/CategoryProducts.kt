/*
 * Parcelable category record with an id, a name and a parent id, all non-null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryProducts(
    val id: String,
    val name: String,
    val parentId: String
) : Parcelable
