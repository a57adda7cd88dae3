/*
 * Gson maps each listed JSON string to its discount kind.
 */
package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName

enum class DiscountCode {
    @SerializedName("regular")
    REGULAR,

    @SerializedName("singlePriced")
    OVER_THAN_10,

    @SerializedName("multiplePriced")
    BUY_MORE_PAY_LESS
}
