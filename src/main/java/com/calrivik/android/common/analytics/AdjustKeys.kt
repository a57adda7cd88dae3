/*
 * Parameter keys used by AdjustHelper; REVENUE is passed as setRevenue's currency.
 */
package com.calrivik.android.common.analytics

object AdjustKeys {
    const val PRODUCT_ID = "urunId"
    const val ORDER_ID = "siparisId"
    const val ORDER_REVENUE = "siparisTutar"
    const val REVENUE = "TRY"
}
