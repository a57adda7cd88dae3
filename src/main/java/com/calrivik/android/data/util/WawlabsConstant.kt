/*
 * Groups constant event names under a nested EVENT object, read as
 * WawlabsConstant.EVENT.ADD_TO_CART.
 */
package com.calrivik.android.data.util

object WawlabsConstant {
    object EVENT {
        const val ADD_TO_CART = "addtocart"
    }
}
