/*
 * Four fixed order response kinds, compared by identity and ordered by declaration.
 */
package com.calrivik.android.ui.orderdetail

enum class OrderResponseType {
    CANCEL,
    RETURN,
    NOTHING,
    RETURNING_TO_STORE
}
