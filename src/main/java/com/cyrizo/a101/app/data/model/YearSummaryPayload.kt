/*
 * Carries a yearly summary read from JSON by Gson: favourites, profitable months and totals, a
 * popup flag, a first name and a link.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Fields are val without defaults, so values stay fixed after parsing; only isShowPopup and
 * firstName are non-nullable.
 */
@Parcelize
data class YearSummaryPayload(
    @SerializedName("favoriteCategory") val favoriteCategory: FavoriteItem?,
    @SerializedName("favoriteProduct") val favoriteProduct: FavoriteItem?,
    @SerializedName("favoriteRecipe") val favoriteRecipe: FavoriteItem?,
    @SerializedName("isShowPopup") val isShowPopup: Boolean,
    @SerializedName("mostProfitableMonths") val mostProfitableMonths: List<MostProfitableMonth>?,
    @SerializedName("mostProfitables") val mostProfitables: MostProfitables?,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("dynamicLink") val dynamicLink: String?,
    @SerializedName("total") val total: Total?
) : Parcelable
