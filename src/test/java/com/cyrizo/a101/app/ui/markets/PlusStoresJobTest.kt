/*
 * Opens the loyalty home, taps the stores entry and captures the intent it starts instead of
 * letting it run. It then grants both location permissions and puts the shadow GPS provider at one
 * point. Only after that does it build the store activity from the captured intent, so the
 * activity starts with a location already set. Last, it checks that the store list holds three
 * entries and that the nearest store comes first.
 */
package com.cyrizo.a101.app.ui.markets

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import com.cyrizo.a101.app.ui.splash.PlusFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the loyalty home the member opens the stores; with location allowed and the device's GPS at a point,
 * the store map lists the server's stores nearest that point first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusStoresJobTest {
    @Test
    fun storesNearTheDevicesPositionAreListed() {
        val (activity, _) = PlusFlow.openAsMember()
        PlusFlow.clickView(R.id.component_market)
        // Robolectric records the started intent without launching it; the store activity is built
        // from this intent further down.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MarketActivity::class.java.name, started.component?.className)

        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.045; longitude = 29.004; time = System.currentTimeMillis() })

        // Built only after the permissions and the location are in place, so its start sees both.
        val market = Robolectric.buildActivity(MarketActivity::class.java, started).setup().get()
        StartApp.runFor(3)
        assertEquals(3, market.storeAdapter.itemCount)
        // Store rows end in "Mağazası", so the first such text on screen is the top of the list,
        // which must be the store nearest the set point.
        assertEquals("besiktas Mağazası", StartApp.screenTexts(market.window.decorView).firstOrNull { it.endsWith("Mağazası") })
    }
}
