/*
 * Lists price kinds, each carrying the string that identifies it in data.
 */
package com.calrivik.android.data.remote.model.output.superapp

enum class PriceType(val value: String){
    CARD("cart"),
    CARGO("cargo"),
    TOTAL("total"),
    DISCOUNT("discount"),
    INTEREST_DIFF("interestDiff"),
    INSURANCE("insurance")
}
