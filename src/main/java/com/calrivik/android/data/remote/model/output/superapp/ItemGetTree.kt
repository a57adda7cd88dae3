/*
 * Holds one category-tree node with optional brands, child items and sliders, tied to its parent
 * through parentId.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class ItemGetTree(
    val brands: List<BrandGetTree>?,
    val displayName: String,
    val id: String,
    val imageUrl: String?,
    val items: List<ItemX>?,
    val parentId: String,
    val redirectUrl: String,
    val sliders: List<SliderGetTree>?,
    val type: String
) : Parcelable
