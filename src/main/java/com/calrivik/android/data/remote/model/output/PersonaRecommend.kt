/*
 * Holds one recommended product from a remote response, read field by field from snake_case JSON
 * keys through Gson's SerializedName names. Most prices come as three forms: a whole number, a
 * fuller Double value and a ready-formatted string.
 */
package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The class is also marked for kotlinx.serialization, which ignores SerializedName and uses the
 * property names as keys. Under that library, a missing key fails for every field except params,
 * which alone has a default. The JSON key "_id" fills id, while the key "id" fills productId.
 */
@Serializable
data class PersonaRecommend(
    @SerializedName("categories")
    val categories: List<PersonaCategory?>?,
    @SerializedName("category_ids")
    val categoryIds: List<String?>?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("discount_formatted")
    val discountFormatted: String?,
    @SerializedName("_id")
    val id: String?,
    @SerializedName("id")
    val productId: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("image_url_handle")
    val imageUrlHandle: String?,
    @SerializedName("image_url_resized")
    val imageUrlResized: ImageUrlResized?,
    @SerializedName("is_new")
    val isNew: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("oldprice")
    val oldprice: Int?,
    @SerializedName("oldprice_formatted")
    val oldpriceFormatted: String?,
    @SerializedName("oldprice_full")
    val oldpriceFull: Double?,
    @SerializedName("oldprice_full_formatted")
    val oldpriceFullFormatted: String?,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("price_formatted")
    val priceFormatted: String?,
    @SerializedName("price_full")
    val priceFull: Double?,
    @SerializedName("price_full_formatted")
    val priceFullFormatted: String?,
    @SerializedName("stock_quantity")
    val stockQuantity: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("url_handle")
    val urlHandle: String?,
    @SerializedName("params")
    val params: List<PersonaParams>? = null,
)
