package com.calrivik.android.ui.compose.online.nearbystore

import android.Manifest
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy

/**
 * J14: the dashboard's nearby-stores button opens the store map, which asks the server for the stores near the
 * user and puts one marker per store. Here no Play services app runs: the device location (fused provider) is
 * unavailable, so the screen takes its fixed start point, and the map itself never loads, so the markers'
 * stores are read from the screen's state.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class NearByStoreJobTest {
    @Test
    fun nearbyStoresButtonListsTheStoresNearTheUser() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        playServicesCameraUpdates()
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(8)
        repeat(15) { if ("Yakındaki Mağazalar" !in StartApp.screenTexts()) StartApp.runFor(1) }
        StartApp.click("Yakındaki Mağazalar")
        StartApp.runFor(6)
        val state = StartApp.viewModel(activity, NearByStoreViewModel::class.java)?.currentState
            ?: throw AssertionError("the store map is not shown: ${StartApp.screenTexts()}")
        // The server's İstanbul stores, nearest first; the Ankara store is not near.
        assertEquals(listOf("Üsküdar Sahil", "Kadıköy Merkez", "Şişli Meydan"), state.nearByStoreList.map { it.name })
    }

    /**
     * Play services makes the map's camera updates (the screen moves the camera to its start point); without
     * that app here, a stand-in hands each update its target as it is.
     */
    private fun playServicesCameraUpdates() {
        val type = ICameraUpdateFactoryDelegate::class.java
        CameraUpdateFactory.zza(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name == "asBinder") null else ObjectWrapper.wrap(args?.firstOrNull() ?: method.name)
        } as ICameraUpdateFactoryDelegate)
    }
}
