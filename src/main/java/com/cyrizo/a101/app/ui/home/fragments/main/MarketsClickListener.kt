/*
 * Handles a tap on the stores entry: it initialises the Huawei maps SDK with the application
 * context, records the tap with both trackers, and then asks homeViewModel to open the markets
 * screen.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import android.view.View
import com.huawei.hms.maps.MapsInitializer

internal class MarketsClickListener(private val fragment: A101PlusMainFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        MapsInitializer.initialize(fragment.requireActivity().applicationContext)
        fragment.eventTracker.trackEvent("click_stores", null)
        fragment.firebaseInterface.event("PLS_click_homepage_stores")
        fragment.homeViewModel.navigateToMarkets()
    }
}
