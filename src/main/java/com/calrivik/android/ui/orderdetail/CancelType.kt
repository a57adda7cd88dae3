/*
 * Enumerates the two cancel types, USER and STORE.
 */
package com.calrivik.android.ui.orderdetail

enum class CancelType {
    USER,
    STORE
}
