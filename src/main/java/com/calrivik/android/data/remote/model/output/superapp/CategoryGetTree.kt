/*
 * A single node of a category tree from a remote response, with optional brands, items and sliders
 * lists; Parcelable so it can be passed in Android bundles.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryGetTree(
    val brands: List<BrandGetTree>?,
    val displayName: String,
    val id: String,
    val imageUrl: String?,
    val items: List<ItemGetTree>?,
    val parentId: String,
    val redirectUrl: String,
    val deeplinkUrl: String? = null,
    val sliders: List<SliderGetTree>?,
    val type: String,
    val blockId: String? = null
): Parcelable
