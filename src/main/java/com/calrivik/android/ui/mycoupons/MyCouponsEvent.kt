/*
 * User actions the coupons screen reports: explore tapped or back.
 */
package com.calrivik.android.ui.mycoupons

import com.calrivik.android.ui.base.Event

sealed class MyCouponsEvent : Event {
    data object ExploreClicked : MyCouponsEvent()
    data object Back : MyCouponsEvent()
}
