/*
 * Lists the one-off actions the order tracking screen can be told to perform: show a failure or
 * error, go back or to notes, set up the map, or open live support.
 */
package com.calrivik.android.ui.ordertracking

import com.calrivik.android.ui.base.Effect

sealed class OrderTrackingEffect : Effect {
    /**
     * Title and message are nullable, so the receiver must handle either being missing.
     */
    class ShowFail(val title: String?, val message: String?) : OrderTrackingEffect()

    class ShowError(val throwable: Throwable?) : OrderTrackingEffect()

    data object GoToBack : OrderTrackingEffect()

    data object GoToNote : OrderTrackingEffect()

    class InitMap(val lat: Double, val lng: Double) : OrderTrackingEffect()

    class GoToLiveSupport(val liveSupportUrl: String) : OrderTrackingEffect()
}
