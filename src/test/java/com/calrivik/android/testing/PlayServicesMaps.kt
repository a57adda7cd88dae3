package com.calrivik.android.testing

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzap
import com.google.android.gms.maps.internal.zzd
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup
import java.lang.reflect.Proxy

/**
 * Stands in for the Play services app, which the maps library calls on a device and this host doesn't have:
 * the factories of camera updates and marker icons (each update or icon holds what it was made from), and the
 * map of a map view, which moves its camera as told, says it has loaded, and keeps the markers a screen adds
 * ([markers]). Robolectric shadows, named in `robolectric.properties`, so the start and every test have them.
 */
object PlayServicesMaps {
    /** The markers on the map shown last, in the order the screen added them. */
    var markers: List<MarkerOptions> = emptyList()

    @Implements(CameraUpdateFactory::class)
    class CameraUpdates {
        companion object {
            @JvmStatic
            @Implementation
            fun zzb(): ICameraUpdateFactoryDelegate =
                standIn(ICameraUpdateFactoryDelegate::class.java) { name, args -> ObjectWrapper.wrap<Any>(args?.firstOrNull() ?: name) }
        }
    }

    @Implements(BitmapDescriptorFactory::class)
    class Icons {
        companion object {
            @JvmStatic
            @Implementation
            fun zzb(): zzk = standIn(zzk::class.java) { name, args -> ObjectWrapper.wrap<Any>(args?.firstOrNull() ?: name) }
        }
    }

    @Implements(MapView::class)
    class MapViews : ShadowViewGroup() {
        private var map: GoogleMap? = null

        /** Play services is there: the view shows its map, not the library's message that it is missing. */
        @Implementation
        fun onCreate(state: Bundle?) = Unit

        @Implementation
        fun getMapAsync(callback: OnMapReadyCallback) {
            callback.onMapReady(map ?: newMap().also { map = it })
        }

        private fun newMap(): GoogleMap {
            val added = mutableListOf<MarkerOptions>()
            markers = added
            var position = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 0f)
            fun move(update: IObjectWrapper) {
                when (val target = ObjectWrapper.unwrap<Any>(update)) {
                    is CameraPosition -> position = target
                    is LatLng -> position = CameraPosition.fromLatLngZoom(target, position.zoom)
                }
            }
            return GoogleMap(standIn(IGoogleMapDelegate::class.java) { method, args ->
                when (method) {
                    "addMarker" -> added.add(args!![0] as MarkerOptions)
                    "getCameraPosition" -> return@standIn position
                    "moveCamera", "animateCamera" -> move(args!![0] as IObjectWrapper)
                    "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                        move(args!![0] as IObjectWrapper)
                        (args.last() as zzd?)?.zzc()
                    }
                    "setOnMapLoadedCallback" -> (args!![0] as zzap?)?.let { Handler(Looper.getMainLooper()).post { it.zzb() } }
                }
                null
            })
        }
    }

    /** The same for a map fragment (its map is a map view's): its view is the empty place where the map draws. */
    @Implements(SupportMapFragment::class)
    class MapFragments {
        private val mapView = MapViews()

        @Implementation
        fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)

        @Implementation
        fun getMapAsync(callback: OnMapReadyCallback) = mapView.getMapAsync(callback)
    }

    /** An object of [type] whose calls answer [answer] (by method name), or nothing: zero, false, or a stand-in. */
    internal fun <T> standIn(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            if (method.declaringClass == Any::class.java) when (method.name) {
                "equals" -> proxy === args!![0]
                "hashCode" -> System.identityHashCode(proxy)
                else -> type.name
            } else if (method.name == "asBinder") null else answer(method.name, args) ?: when {
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Int::class.javaPrimitiveType -> 0
                method.returnType == Float::class.javaPrimitiveType -> 0f
                method.returnType.isInterface -> standIn(method.returnType) { _, _ -> null }
                else -> null
            }
        })
}
