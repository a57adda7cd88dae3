/*
 * Wraps a Google map, hosted in a SupportMapFragment placed inside this FrameLayout, showing one
 * address marker, an optional store or courier marker and a repeating pulse circle. setupMap must
 * run first, and every map call goes through the nullable googleMap, so calls made before it is
 * assigned do nothing. The view's lat, lng and zoom seed the map's first camera and survive
 * instance-state save and restore. stopPulseAnimation clears the map and drops every map
 * reference. Nearly every method catches and drops its exceptions.
 */
package com.calrivik.android.ui.component

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.calrivik.android.R
import com.calrivik.android.common.extensions.convertToBitmap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.pow

/**
 * Component name: LDSMap
 */

class LDSMap @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until assigned after setupMap; each call below uses ?. on it, so the call is skipped
     * while it is null.
     */
    var googleMap: GoogleMap? = null
    /**
     * Marker handles are kept so each add method can remove its previous marker first, and so the
     * pulse callbacks can read the marker positions.
     */
    var slotCourierMarker: Marker? = null
    var hourCourierMarker: Marker? = null
    var storeMarker: Marker? = null
    var addressMarker: Marker? = null

    /**
     * Only the latest pulse animator is held, so it can be ended when a new pulse starts or when
     * the map is torn down.
     */
    private var pulseAnimator: ValueAnimator? = null

    /**
     * Set to true once a pulse animator has been started.
     */
    var initMap: Boolean = false

    var draggable: Boolean = true

    /**
     * Camera target used for the map's first camera in setupMap and kept in saved state;
     * animateCamera updates lat and lng, and getCenter updates zoom.
     */
    var lat: Double = 41.03020088899834
    var lng: Double = 29.046965900000004
    var zoom: Float = 10f

    /**
     * Draws a circle just north of the given position that repeatedly grows and fades; a null
     * position does nothing.
     */
    internal fun startPulseAnimation(lng: LatLng?) {
        try {
            lng?.let {
                // The channels of home_blue are split out so each frame can rebuild the same
                // colour with a new alpha.
                val rgb = intArrayOf(0, 0, 0)
                rgb[0] = Color.red(ContextCompat.getColor(context, R.color.home_blue))
                rgb[1] = Color.green(ContextCompat.getColor(context, R.color.home_blue))
                rgb[2] = Color.blue(ContextCompat.getColor(context, R.color.home_blue))

                // Offsets the circle centre by half the pulse radius, scaled to the current zoom level
                val lat = 60 * 2.toDouble().pow((16 - getCurrentZoom()).toDouble()).toFloat() / 100000 / 2

                // The radius in metres runs from 0 to 60 at zoom 16 and doubles for each zoom
                // level below that. At zoom 14 it peaks at 240, and the centre offset is 240 /
                // 100000 / 2 = 0.0012 degrees of latitude.
                ValueAnimator.ofFloat(
                    0f,
                    60 * 2.toDouble().pow((16 - getCurrentZoom()).toDouble()).toFloat()
                ).let { frame ->
                    frame.startDelay = 1750
                    // After a 1750 ms start delay, each pulse grows over 1000 ms and then repeats
                    // until the animator is ended or cancelled.
                    frame.duration = 1000
                    frame.interpolator = LinearOutSlowInInterpolator()
                    frame.repeatCount = ValueAnimator.INFINITE
                    frame.removeAllUpdateListeners()
                    frame.removeAllListeners()
                    frame.end()

                    // The circle starts in opaque home_blue with no outline; without a map no
                    // circle exists, and the animator runs with no update listener.
                    val circle = googleMap?.addCircle(
                        CircleOptions()
                            .center(LatLng(it.latitude + lat, it.longitude))
                            .fillColor(ContextCompat.getColor(context, R.color.home_blue))
                            .strokeWidth(0f)
                    )
                    circle?.let { circle ->
                        frame.addUpdateListener {
                            // Alpha falls from 255 toward 0 as the fraction grows, so fraction 0.5
                            // gives alpha 127 and the ring fades as it widens.
                            circle.radius = (it.animatedValue as Float).toDouble()
                            circle.fillColor = Color.argb(
                                (255 - 255 * (it.animatedFraction)).toInt(), rgb[0], rgb[1], rgb[2]
                            )
                        }
                    }
                    // Only the latest animator is held, so the previous one is ended first; end
                    // leaves its circle faded out rather than frozen mid-pulse.
                    pulseAnimator?.end()
                    pulseAnimator = frame
                    frame.start()
                    initMap = true
                }
            }
        } catch (e: Exception) {
            // The exception is turned into a string and dropped, so a failure here leaves no pulse
            // and reports no error.
            e.toString()
        }
    }

    /**
     * Reads the live camera zoom, and falls back to the stored zoom when there is no map or the
     * read throws.
     */
    private fun getCurrentZoom(): Float {
        return try {
            googleMap?.let {
                it.cameraPosition.zoom
            } ?: zoom
        } catch (e: Exception) {
            zoom
        }
    }

    /**
     * Removes every marker and circle, adds the address marker and at most one store or courier
     * marker, then waits for the map to finish loading before handing the bounds of these points
     * to MarkerBoundsCallback.
     */
    fun addMarkers(
        markerType: MarkerType,
        markerLat: Double,
        markerLng: Double,
        addressLat: Double,
        addressLng: Double,
        animate: Boolean = true
    ) {
        try {
            googleMap?.clear()
            val builder = LatLngBounds.Builder()
            addAddressMarker(addressLat, addressLng)
            // A markerLat of exactly 0.0 means there is no second marker, so the bounds hold only
            // the address point.
            if (markerLat != 0.0) {
                builder.include(LatLng(markerLat, markerLng))
                when (markerType) {
                    MarkerType.SLOT_COURIER -> {
                        addSlotCourierMarker(markerLat, markerLng)
                    }

                    MarkerType.HOUR_COURIER -> {
                        addHourCourierMarker(markerLat, markerLng)
                    }

                    else -> {
                        // STORE is the only type that reaches this branch.
                        addStoreMarker(markerLat, markerLng)
                    }
                }
            }
            // The address point is always included, so build never sees an empty builder, which
            // would throw.
            builder.include(LatLng(addressLat, addressLng))
            val bounds = builder.build()

            // animate is passed on as showMarkers, together with the marker type.
            googleMap?.setOnMapLoadedCallback(
                MarkerBoundsCallback(
                    bounds = bounds,
                    map = this,
                    showMarkers = animate,
                    markerType = markerType
                )
            )
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Stores the point as the new lat and lng, then moves the camera there at the stored zoom over
     * duration milliseconds.
     */
    fun animateCamera(latitude: Double, longitude: Double, duration: Int) {
        try {
            this.lat = latitude
            this.lng = longitude
            val builder = CameraPosition.Builder()
            builder.zoom(this.zoom)
            val latLng = LatLng(latitude, longitude)
            builder.target(latLng)

            googleMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(builder.build()),
                duration,
                object : GoogleMap.CancelableCallback {
                    // Starts a pulse at each courier marker that exists. If both exist, the second
                    // call ends the first pulse, so only the hour courier keeps pulsing.
                    override fun onFinish() {
                        slotCourierMarker?.let { marker ->
                            startPulseAnimation(marker.position)
                        }
                        hourCourierMarker?.let { marker ->
                            startPulseAnimation(marker.position)
                        }
                    }

                    // A cancelled move, for example one interrupted by a new camera update, starts
                    // no pulse.
                    override fun onCancel() {
                    }
                })
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Replaces the address marker with one whose icon is the custom_address layout drawn to a
     * bitmap.
     */
    fun addAddressMarker(latitude: Double, longitude: Double) {
        try {
            addressMarker?.remove()
            // The layout is inflated with no parent and used only to be converted into a bitmap.
            val customToastView = inflate(context, R.layout.custom_address, null)
            googleMap?.let {
                addressMarker = it.addMarker(
                    MarkerOptions().position(LatLng(latitude, longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(customToastView.convertToBitmap()))
                )
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Uses the same remove-then-add pattern with the custom_doblo layout; without a map, let
     * yields null and the field is cleared.
     */
    fun addSlotCourierMarker(latitude: Double, longitude: Double) {
        try {
            slotCourierMarker?.remove()
            val customToastView = inflate(context, R.layout.custom_doblo, null)
            slotCourierMarker = googleMap?.let {
                it.addMarker(
                    MarkerOptions().position(LatLng(latitude, longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(customToastView.convertToBitmap()))
                )
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Uses the same pattern with the custom_courier layout.
     */
    fun addHourCourierMarker(latitude: Double, longitude: Double) {
        try {
            hourCourierMarker?.remove()
            val customToastView = inflate(context, R.layout.custom_courier, null)
            hourCourierMarker = googleMap?.let {
                it.addMarker(
                    MarkerOptions().position(LatLng(latitude, longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(customToastView.convertToBitmap()))
                )
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Uses the same pattern with the custom_store layout.
     */
    fun addStoreMarker(latitude: Double, longitude: Double) {
        try {
            storeMarker?.remove()
            val customToastView = inflate(context, R.layout.custom_store, null)
            storeMarker = googleMap?.let {
                it.addMarker(
                    MarkerOptions().position(LatLng(latitude, longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(customToastView.convertToBitmap()))
                )
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Passes the centre of the visible region to the callback, then copies the live zoom into the
     * stored zoom; without a map the callback is never called.
     */
    fun getCenter(centerLatLng: (Double, Double) -> Unit) {
        try {
            googleMap?.let { map ->
                centerLatLng(
                    map.projection.getVisibleRegion().latLngBounds.center.latitude,
                    map.projection.getVisibleRegion().latLngBounds.center.longitude
                )
                this.zoom = getCurrentZoom()
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Only a SavedState carries the map position, and its superState must go to super because View
     * rejects a state class it did not create. The restored values take effect at the next
     * setupMap and animateCamera.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        try {
            if (state is SavedState) {
                super.onRestoreInstanceState(state.superState)
                lat = state.lat
                lng = state.lng
                zoom = state.zoom
            } else {
                super.onRestoreInstanceState(state)
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Saves the live visible-region centre and zoom when a map exists, and the view's fields
     * otherwise; if super returns null, no position is saved.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val state = super.onSaveInstanceState()
        try {
            state?.let {
                val savedState = SavedState(it).apply {
                    // Inside apply, lat, lng and zoom refer to SavedState's fields, not the
                    // view's. Without a map they take the view's stored values.
                    lat = this@LDSMap.lat
                    lng = this@LDSMap.lng
                    zoom = this@LDSMap.zoom
                    googleMap?.let { map ->
                        lat = map.projection.getVisibleRegion().latLngBounds.center.latitude
                        lng = map.projection.getVisibleRegion().latLngBounds.center.longitude
                        zoom = map.cameraPosition.zoom
                    }
                }
                return savedState
            }
        } catch (e: Exception) {
            e.toString()
        }
        return state
    }

    /**
     * The map holds a single idle listener, so each call replaces the previous one.
     */
    fun setOnCameraIdleListener(onIdle: () -> Unit) {
        try {
            googleMap?.setOnCameraIdleListener { onIdle() }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * onIdle receives the reason the move started, which isGesture can test.
     */
    fun setOnCameraMoveStartedListener(onIdle: (Int) -> Unit) {
        try {
            googleMap?.setOnCameraMoveStartedListener { reason ->
                onIdle(reason)
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Adds the map fragment with this view's id as its container, so the view needs an id. The
     * first camera comes from lat, lng and zoom, so restored state must already be applied before
     * this call.
     */
    fun setupMap(fragmentManager: FragmentManager, onMapReadyListener: LdsMapMapReadyListener) {
        try {
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            val mapFragment = SupportMapFragment.newInstance(
                GoogleMapOptions()
                    .camera(
                        CameraPosition.fromLatLngZoom(
                            LatLng(lat, lng),
                            zoom
                        )
                    )
            )
            mapFragment?.let {
                fragmentTransaction.add(id, it)
                fragmentTransaction.commit()
                mapFragment.getMapAsync(LdsMapReadyCallback(this,onMapReadyListener))
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Shows the device location on the map; needs the location permission, without it nothing
     * changes.
     */
    @SuppressLint("MissingPermission")
    fun enableMyLocation() {
        try {
            googleMap?.isMyLocationEnabled = true
        } catch (e: SecurityException) {
            e.toString()
        }
    }

    /**
     * Removes every marker and circle, stops any camera animation and the pulse, then drops the
     * map and all marker references, so later calls do nothing until googleMap is assigned again.
     */
    fun stopPulseAnimation() {
        googleMap?.clear()
        googleMap?.stopAnimation()
        pulseAnimator?.cancel()
        pulseAnimator?.end()
        pulseAnimator = null
        googleMap = null
        slotCourierMarker = null
        hourCourierMarker = null
        storeMarker = null
        addressMarker = null
    }

    /**
     * 1 is GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE, meaning the user started the
     * move.
     */
    fun isGesture(reason: Int) = 1 == reason


    /**
     * Stores lat, lng and zoom alongside the parent's state; the write order and the read order
     * must both be lat, lng, zoom.
     */
    class SavedState : BaseSavedState {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }

        var lat: Double = 0.0
        var lng: Double = 0.0
        var zoom: Float = 0f

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel) : super(source) {
            lat = source.readDouble()
            lng = source.readDouble()
            zoom = source.readFloat()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeDouble(lat)
            out.writeDouble(lng)
            out.writeFloat(zoom)
        }
    }

    /**
     * addMarkers and MarkerLoadedCallback handle every type other than the two couriers as a
     * store.
     */
    enum class MarkerType {
        STORE,
        SLOT_COURIER,
        HOUR_COURIER
    }
}
