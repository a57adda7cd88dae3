/*
 * Listener for marker taps, receiving the position and an optional name and snippet.
 */
package com.calrivik.android.ui.component

interface LdsMapMarkerClickListener {
    fun onMarkerClick(latitude : Double, longitude : Double, name: String? = null, snippet: String? = null)
}
