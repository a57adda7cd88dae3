/*
 * Handles one-argument callbacks from MarketActivity, choosing its action by the kind fixed at
 * construction, so one class serves several observers.
 */
package com.cyrizo.a101.app.ui.markets

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.cyrizo.a101.app.data.model.StoreResponse
import com.orhanobut.logger.Logger

// kind 0: location update, 1: stores loaded, otherwise: marker moved
class MarketEventHandler(private val activity: MarketActivity, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null location is only logged and triggers no store fetch.
                val location = p1 as Location?
                Logger.d(location.toString())
                location?.let {
                    activity.viewModel.setMyLocation(LatLng(it.latitude, it.longitude))
                }
            }
            1 -> {
                // Each store in the payload becomes one marker on the active map; a null payload
                // adds none.
                val response = p1 as StoreResponse
                Logger.d(response.payload)
                response.payload?.forEach {
                    if (activity.googleServicesAvailable) {
                        activity.addGoogleMapMarker(it)
                    } else {
                        activity.addHuaweiMapMarker(it)
                    }
                }
            }
            else -> {
                // Any kind other than 0 or 1 ignores the argument and calls observerStore.
                activity.observerStore()
            }
        }
    }
}
