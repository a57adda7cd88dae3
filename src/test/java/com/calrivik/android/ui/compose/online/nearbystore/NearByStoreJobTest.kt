package com.calrivik.android.ui.compose.online.nearbystore

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J14: the dashboard's nearby-stores button opens the store map and lists the stores the server finds near the user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class NearByStoreJobTest {
    @Test
    @Ignore("blocked: maps-compose 6.6.0 calls com.google.android.gms.maps.MapsApiSettings, which play-services-maps 19.0.0 (android-deps) lacks; 19.2.0 is in ~/.m2")
    fun nearbyStoresButtonListsTheStoresNearTheUser() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The user stands in Kadıköy.
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.99; longitude = 29.03; time = System.currentTimeMillis()
        })
        StartApp.launch()
        StartApp.runFor(8)
        StartApp.click("Yakındaki Mağazalar")
        StartApp.runFor(8)
        val texts = StartApp.screenTexts()
        println("nearby texts: $texts")
        assertTrue(texts.toString(), texts.any { "Kadıköy Merkez" in it })
    }
}
