/*
 * Single-method listener passed to LDSMap.setupMap to signal map readiness.
 */
package com.calrivik.android.ui.component

interface LdsMapMapReadyListener {
    fun onMapReady()
}
