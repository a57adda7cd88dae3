/*
 * Carries a badge color, summary badges, a total quantity and one optional OrderDetailItemModel
 * for each item status, read from JSON through Gson annotations and passed between Android
 * components as a Parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key return maps to returnItem because return is a Kotlin keyword.
 */
@Parcelize
data class ItemsBadge(
    val color: String? = null,
    val summaryBadge: List<SummaryBadge>? = null,
    val totalQty: String? = null,
    val new: OrderDetailItemModel? = null,
    val delivered: OrderDetailItemModel? = null,
    val cancelled: OrderDetailItemModel? = null,
    val cancelInProgress: OrderDetailItemModel? = null,
    @SerializedName("return")
    val returnItem: OrderDetailItemModel? = null,
    val returnInProgress: OrderDetailItemModel? = null,
    val returningToStore: OrderDetailItemModel? = null,
    val alternative: OrderDetailItemModel? = null,
    val others: OrderDetailItemModel? = null,
) : Parcelable
