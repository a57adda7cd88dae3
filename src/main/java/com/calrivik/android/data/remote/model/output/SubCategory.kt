/*
 * Groups products under a named id; every field may be null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubCategory (
    val id: String?,
    val name: String?,
    val products: List<Product>?
) : Parcelable {
}
