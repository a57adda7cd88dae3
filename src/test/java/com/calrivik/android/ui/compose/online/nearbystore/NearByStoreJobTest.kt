package com.calrivik.android.ui.compose.online.nearbystore

import android.Manifest
import android.app.Application
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.calrivik.android.testing.PlayServicesMaps
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The dashboard's nearby-stores button opens the store map, which asks the server for the stores near the
 * user and puts one marker per store on the map. Without the location permission the screen asks for it over
 * the map of the stores near its start point; with it, the device has no location fix here, so the screen again
 * takes its start point. The map is Play services' ([PlayServicesMaps]).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class NearByStoreJobTest {
    @Test
    fun nearbyStoresButtonListsTheStoresNearTheUser() {
        PlayServicesMaps.markers = emptyList()
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(8)
        StartApp.waitFor { "Yakındaki Mağazalar" in StartApp.screenTexts() }
        StartApp.click("Yakındaki Mağazalar")
        StartApp.runFor(6)
        // The server's İstanbul stores, nearest first; the Ankara store is not near.
        val near = listOf("Üsküdar Sahil", "Kadıköy Merkez", "Şişli Meydan")
        assertTrue(StartApp.screenTexts().toString(), "Enable location title" in StartApp.screenTexts())
        assertEquals(near, PlayServicesMaps.markers.map { it.title })
        // The user allows the location (in the settings), comes back to the dashboard and opens the stores again.
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        PlayServicesMaps.markers = emptyList()
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.runFor(2)
        StartApp.click("Yakındaki Mağazalar")
        StartApp.runFor(6)
        assertEquals(near, PlayServicesMaps.markers.map { it.title })
    }

    @Test
    fun locationDialogClosesWhenTheUserDismissesIt() {
        PlayServicesMaps.markers = emptyList()
        StartApp.launch()
        StartApp.runFor(8)
        StartApp.waitFor { "Yakındaki Mağazalar" in StartApp.screenTexts() }
        StartApp.click("Yakındaki Mağazalar")
        StartApp.runFor(6)
        assertTrue(StartApp.screenTexts().toString(), "Enable location title" in StartApp.screenTexts())
        // The user declines with the back key on the dialog: the dialog goes, the map of the stores stays.
        val dialog = StartApp.windows().last()
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        StartApp.runFor(3)
        assertTrue(StartApp.screenTexts().toString(), "Enable location title" !in StartApp.screenTexts())
        assertEquals(listOf("Üsküdar Sahil", "Kadıköy Merkez", "Şişli Meydan"), PlayServicesMaps.markers.map { it.title })
    }
}
