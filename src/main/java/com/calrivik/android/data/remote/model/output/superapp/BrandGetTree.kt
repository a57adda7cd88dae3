/*
 * Holds a brand entry, marked Parcelable through parcelize so it can travel in Bundles.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandGetTree(
    val displayName: String,
    val id: String,
    val imageUrl: String?,
    val redirectUrl: String,
    val type: String
) : Parcelable
