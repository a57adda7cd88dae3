/*
 * Parcelable tree node with identity, display and link fields, plus optional brand, item and
 * slider child lists.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every child list is nullable, so readers must handle null as well as empty.
 */
@Parcelize
data class ItemX(
    val brands: List<BrandGetTree>?,
    val displayName: String,
    val id: String,
    val imageUrl: String?,
    val items: List<ItemGetTree>?,
    val parentId: String,
    val redirectUrl: String,
    val sliders: List<SliderGetTree>?,
    val type: String
): Parcelable
