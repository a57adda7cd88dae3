/*
 * Lists the FAQ categories, with each constant tied to a JSON string.
 */
package com.cyrizo.a101.app.data.model

import com.google.gson.annotations.SerializedName

enum class FaqType {
    @SerializedName("Membership")
    MEMBERSHIP,
    /**
     * Gson reads and writes "BalanceAndEarnings" for EARNINGS, so renaming a constant leaves its
     * JSON value unchanged.
     */
    @SerializedName("BalanceAndEarnings")
    EARNINGS,
    @SerializedName("Campaigns")
    CAMPAIGNS,
    @SerializedName("ShoppingAndReturns")
    SHOPPING,
    @SerializedName("General")
    GENERAL
}
