/*
 * Gson turns JSON "low" or "sufficient" into these constants, and stockName holds an R.string id
 * that needs a Context to become text.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.R
import com.google.gson.annotations.SerializedName

enum class StockType(val stockName: Int) {
    @SerializedName("low") LOW(R.string.store_stock_low),
    @SerializedName("sufficient") SUFFICIENT(R.string.store_stock_sufficient)
}
