/*
 * Kind of summary shown; CANCEL also makes GoToMyOrders publish REQUEST_ORDERS.
 */
package com.calrivik.android.ui.ordersummary

enum class SummaryType {
    SUCCESS,
    CANCEL,
    RETURN
}
