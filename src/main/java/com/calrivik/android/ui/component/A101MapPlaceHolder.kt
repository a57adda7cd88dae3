/*
 * Displays a gesture-free map preview centered on one coordinate with a marker, and forwards taps
 * to a callback. initMap must be called first: it stores the coordinate, makes the view
 * transparent and requests the map, which becomes visible only after it finishes loading. A
 * lifecycle observer, registered while attached and removed on detach, requests the map again on
 * resume if no GoogleMap has been delivered yet.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.calrivik.android.common.extensions.getActivityContext
import com.calrivik.android.databinding.ComponentA101MapPlaceHolderBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

@StabilityInferred(parameters = 0)
class A101MapPlaceHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), OnMapReadyCallback {
    val binding = ComponentA101MapPlaceHolderBinding.inflate(LayoutInflater.from(context), this)
    internal var googleMap : GoogleMap? = null
    internal var latLng: LatLng? = null
    var initMap = false
    var callback : (() -> Unit)? = null

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && initMap && latLng != null) {
            if (googleMap == null) binding.map.getMapAsync(this)
        }
    }

    fun initMap(lat: Double, lng: Double) {
        // Kept fully transparent until the loaded callback in onMapReady sets alpha back to 1.
        alpha = 0.0f
        this.latLng = LatLng(lat, lng)
        binding.map.getMapAsync(this)
        context.getActivityContext().lifecycle.addObserver(lifecycleObserver)
        initMap = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers again after a detach removed the observer, but only once initMap has run.
        if (initMap) context.getActivityContext().lifecycle.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        context.getActivityContext().lifecycle.removeObserver(lifecycleObserver)
        super.onDetachedFromWindow()
    }

    override fun onMapReady(p0: GoogleMap) {
        try {
            googleMap = p0
            googleMap?.uiSettings?.setAllGesturesEnabled(false)

            // latLng is non-null here because the map is only requested after initMap set it or
            // after the observer checked it.
            googleMap?.setOnMapLoadedCallback {
                googleMap?.addMarker(
                    MarkerOptions()
                        .position(latLng!!)
                        .anchor(0.5f, 0.5f)
                )

                alpha = 1.0f
                // Zoom level 15, on the same coordinate the marker uses.
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng!!, 15f)
                googleMap?.animateCamera(cameraUpdate)
            }

            googleMap?.setOnMapClickListener { callback?.invoke() }
        } catch (e: Exception) {
            e.toString()
        }
    }
}
