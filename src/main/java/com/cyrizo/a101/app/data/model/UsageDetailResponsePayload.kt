/*
 * Models a usage-detail response that Gson fills from JSON, pairing raw values such as dates,
 * months and a float saving with ready-to-show text for each. Every property is nullable and has a
 * default, so Kotlin also generates a no-argument constructor. When Gson builds the object through
 * that constructor, keys missing from the JSON keep their defaults: null, or an empty
 * UsageStatistics for the three statistics periods.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UsageDetailResponsePayload(
    @SerializedName("savingsAchievedText")
    var savingsAchievedText: String?=null,

    @SerializedName("accountCreatedDate")
    var accountCreatedDate: String?=null,

    @SerializedName("accountCreatedDateText")
    var accountCreatedDateText: String?=null,

    @SerializedName("mostProfitableMonth")
    var mostProfitableMonth: String? = null,

    @SerializedName("mostProfitableMonthText")
    var mostProfitableMonthText: String? = null,

    @SerializedName("mostProfitableDayOfYear")
    var mostProfitableDayOfYear: String? = null,

    @SerializedName("mostProfitableDayOfYearText")
    var mostProfitableDayOfYearText: String? = null,

    @SerializedName("mostProfitableDayOfWeek")
    var mostProfitableDayOfWeek: String? = null,

    @SerializedName("mostProfitableDayOfWeekText")
    var mostProfitableDayOfWeekText: String? = null,

    @SerializedName("savingsPerPurchase")
    var savingsPerPurchase: Float? = null,

    @SerializedName("savingsPerPurchaseText")
    var savingsPerPurchaseText: String? = null,

    @SerializedName("savingsPerPurchaseLabelText")
    var savingsPerPurchaseLabelText: String? = null,

    @SerializedName("allTimeStatistics")
    var allTimeStatistics: UsageStatistics? = UsageStatistics(),

    @SerializedName("thisYearStatistics")
    var thisYearStatistics: UsageStatistics? = UsageStatistics(),

    @SerializedName("thisMonthStatistics")
    var thisMonthStatistics: UsageStatistics? = UsageStatistics(),

) : Parcelable
