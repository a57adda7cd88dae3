package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Kategoriye göre ürünleri getir çıktı modeli
 */
@Parcelize
data class GetProductsByCategoryOutput(
    @SerializedName("children") val subCategories: List<SubCategory>?,
    val id: String?,
    val name: String?,
    val recoCodes: RecoCodes?
): BaseOutput(), Parcelable
