/*
 * Gson maps the amount, installmentCount and summary JSON fields onto this BaseOutput subtype, and
 * any of them may be null.
 */
package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName

data class CraftgateValidateInstallmentResponse(
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("installmentCount")
        val installmentCount: Int?,
        @SerializedName("summary")
        val summary: InstallmentSummary?
) : BaseOutput()
