/*
 * Shows either a non-draggable live map with store and delivery markers or, when mapShow is false,
 * a static blurred map image. newInstance packs the options into arguments, replacing a null
 * position with 0 and null coordinates with 0.0. onCreate unpacks those arguments, and bindScreen
 * chooses the branch. In the map branch the fragment registers itself with setupMap, and
 * onMapReady then adds the markers.
 */
package com.calrivik.android.ui.home

import android.os.Bundle
import coil.Coil
import coil.request.ImageRequest
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentBannerMapBinding
import com.calrivik.android.ui.base.BaseFragment
import com.calrivik.android.ui.component.LDSMap
import com.calrivik.android.ui.component.LdsMapMapReadyListener

class BannerMapFragment : BaseFragment<FragmentBannerMapBinding>(FragmentBannerMapBindingInflater),
    LdsMapMapReadyListener {

    private var position: Int? = null
    /**
     * These are the coordinates of the second marker only; the map's own lat and lng come from
     * Session instead.
     */
    private var lat : Double ?= null
    private var lng : Double ?= null

    private var mapShow : Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(
            position: Int?, currentLocationLat: Double?,
            currentLocationLng: Double?, minCartTotalStr: String?,
            serviceFeeStr: String?, mapShow : Boolean): BannerMapFragment {
            return BannerMapFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position ?: 0)

                    putDouble("lat", currentLocationLat ?: 0.0)
                    putDouble("lng", currentLocationLng ?: 0.0)
                    putString("minCartTotalStr", minCartTotalStr)
                    putString("serviceFeeStr", serviceFeeStr)
                    putBoolean("mapShow", mapShow)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
            lat = it.getDouble("lat")
            lng = it.getDouble("lng")
            it.getString("minCartTotalStr")
            it.getString("serviceFeeStr")
            mapShow = it.getBoolean("mapShow")
        }
    }

    override fun bindScreen() {

        if (mapShow) {
            binding.firstMap.let {
                it.draggable = false
                it.lat = Session.lat ?: 0.0
                it.lng = Session.lng ?: 0.0
                // Passes this fragment as the ready listener, so the map calls back onMapReady,
                // which places the markers.
                it.setupMap(childFragmentManager, this)
            }
        } else {
            // When there is no live map, the map view is hidden and the blurred drawable is shown
            // instead.
            binding.firstMap.gone()
            val imageView = binding.ivIcon
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(R.drawable.ic_map_blured_cornered)
                    .target(imageView)
                    .build()
            )
            binding.ivIcon.visible()
        }
    }

    override fun onMapReady() {
        // Position 1 marks the pick-up case, for example after newInstance(1, ...); any other
        // index, including the 0 used for a null position, does not.
        val isPickUpScenario = position == 1
        binding.firstMap.addMarkers(
                LDSMap.MarkerType.STORE,
                Session.storeLat ?: 0.0,
                Session.storeLng ?: 0.0,
                lat ?: 0.0,
                lng ?: 0.0, isPickUpScenario
            )
    }
}
