/*
 * Ties each slot discount kind to a fixed code string.
 */
package com.calrivik.android.data.remote.model.output

enum class DiscountCodeSlot(val code: String) {
    DO_NOT_MISS("Z110"),
    OVER_THAN_10("Z010"),
    WEEKLY_HIGHLIGHTS("Z100"),
    BUY_MORE_PAY_LESS("ZP01");

    companion object {
        /**
         * Exact, case-sensitive match on code; null or unknown codes return null.
         */
        fun fromCode(code: String?): DiscountCodeSlot? {
            return values().find { it.code == code }
        }
    }
}
